package com.selvavio.ad2;

public interface DownloadCallback {
    void onSuccess();

    void onDownloadFailed();
}
