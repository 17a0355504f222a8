package app.imagecache;

import app.filecache.SubDirFileManager;

/**
 * Image cache: image files kept in a subfolder of the cache root, at most 30 of them.
 */
public final class ImageFileManager extends SubDirFileManager {

    public ImageFileManager(String dirName) {
        super(dirName, 30);
    }
}
