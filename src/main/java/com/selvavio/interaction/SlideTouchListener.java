package com.selvavio.interaction;

import android.view.MotionEvent;
import android.view.View;

import com.selvavio.gesture.TouchCoordsCallback;

/** A slide of at least minDistance pixels (any direction) hands its points to the callback. */
public final class SlideTouchListener implements View.OnTouchListener {
    private final int minDistance;
    private final TouchCoordsCallback callback;
    private float downX;
    private float downY;

    public SlideTouchListener(int minDistance, TouchCoordsCallback callback) {
        this.minDistance = minDistance;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) >= minDistance) {
            callback.setTouchCoords(downX, downY, event.getX(), event.getY());
        }
        return true;
    }
}
