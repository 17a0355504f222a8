package com.talnobex.okhttp.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Saves the answer's body as dir/fileName.
 */
public abstract class FileCallback extends Callback<File> {
    public final String dir;
    public final String fileName;

    public FileCallback(String dir, String fileName) {
        this.dir = dir;
        this.fileName = fileName;
    }

    @Override
    public File convert(okhttp3.Response response) throws Exception {
        File file = new File(dir, fileName);
        file.getParentFile().mkdirs();
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }
}
