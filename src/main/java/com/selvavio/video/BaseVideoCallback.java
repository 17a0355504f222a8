package com.selvavio.video;

/** The player's progress marks under the report names the native ads use. */
public abstract class BaseVideoCallback extends com.selvavio.player.BaseVideoCallback {
    @Override
    public void trackStart() {
        reportStart();
    }

    @Override
    public void trackFirstQuartile() {
        reportFirstQuartile();
    }

    @Override
    public void trackMidPoint() {
        reportMidPoint();
    }

    @Override
    public void trackThirdQuartile() {
        reportThirdQuartile();
    }

    @Override
    public void trackComplete() {
        reportComplete();
    }

    public void reportStart() {
    }

    public void reportFirstQuartile() {
    }

    public void reportMidPoint() {
    }

    public void reportThirdQuartile() {
    }

    public void reportComplete() {
    }

    public void reportPause() {
    }

    public void onVideoProgressUpdate(long current, long duration) {
    }
}
