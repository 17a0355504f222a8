package com.selvavio.gesture;

public interface ResetCallback {
    void resetTouchAndTimer();
}
