package com.selvavio.open.api;

/** The native ad's video, as it plays. */
public interface StartsVideoListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoProgressUpdate(long current, long duration);
}
