package unpack;

import java.io.IOException;

/**
 * Unpacks a downloaded archive into a folder.
 */
public interface FileUnpacker {

    void unpack() throws IOException;
}
