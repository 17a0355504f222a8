package com.selvavio.player;

/** A video's progress marks, as the player reaches them. */
public abstract class BaseVideoCallback {
    public void trackStart() {
    }

    public void trackFirstQuartile() {
    }

    public void trackMidPoint() {
    }

    public void trackThirdQuartile() {
    }

    public void trackComplete() {
    }
}
