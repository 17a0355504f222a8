package com.github.gzuliyujiang.oaid;

/** Stand-in of Android_CN_OAID's result callback (stubs/: only what Tosin calls). */
public interface IGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
