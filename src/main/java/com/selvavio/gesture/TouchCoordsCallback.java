package com.selvavio.gesture;

public interface TouchCoordsCallback {
    void setTouchCoords(float downX, float downY, float upX, float upY);
}
