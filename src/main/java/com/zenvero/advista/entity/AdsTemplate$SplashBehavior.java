package com.zenvero.advista.entity;

/**
 * What a click does to a shown splash or popup ad: close it, pause its countdown, or let the
 * countdown run on.
 */
public enum AdsTemplate$SplashBehavior {
    CLOSE_NONE(1), PAUSE_COUNT_DOWN(2), COUNT_DOWN_CONTINUE(3);

    public final int value;

    AdsTemplate$SplashBehavior(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
