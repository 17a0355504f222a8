package unpack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip file into a folder; entries that would land outside it are refused.
 */
public final class ZipUnpacker implements FileUnpacker {

    public final String source;
    public final String target;

    public ZipUnpacker(String source, String target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public void unpack() throws IOException {
        File dir = new File(target).getCanonicalFile();
        try (InputStream in = new FileInputStream(source); ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(dir, entry.getName()).getCanonicalFile();
                if (!file.getPath().startsWith(dir.getPath() + File.separator)) {
                    throw new IOException("zip entry outside the target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
