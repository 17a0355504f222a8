package com.kuaiyou.open.interfaces;

/** Stand-in of the Kuaiyou (AdView) SDK's video listener (stubs/: only what the adapters call). */
public interface AdViewVideoListener {
    void onVideoReady();

    void onVideoClicked();

    void onFailedReceivedVideo(String resultCode);

    void onVideoFinished();

    void onVideoStartPlayed();

    void onVideoClosed();

    void onPlayedError(String message);

    void onRewarded(String reward);

    void onReceivedVideo();
}
