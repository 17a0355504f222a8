package com.selvavio.common;

public final class DeeplinkTimerHolder {
    public static final DeeplinkTimer timer = new DeeplinkTimer();
}
