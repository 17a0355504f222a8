package com.selvavio.ad2;

/** Told whether a material download (and so its cache) succeeded. */
public interface LoadResultCallback {
    void onCacheResult(boolean success);
}
