package com.raldador.templatesdk.window;

import android.view.MotionEvent;
import android.view.View;

import util.DisplayUtils;

/**
 * Reports a swipe on the view as a click: the finger must travel at least swipeLength dp, within
 * limitAngle degrees of the direction (1 up, 2 down, 3 left, 4 right, other: any). With
 * clickEnabled a plain tap is reported too.
 */
public class SwipeClickDetector extends TouchClickDetector {

    public final int swipeLength;
    public final double limitAngle;
    public final int direction;
    public final boolean clickEnabled;

    public SwipeClickDetector(View view, ClickListener listener, String elementId) {
        this(view, listener, elementId, 30, 15.0, -1, false);
    }

    public SwipeClickDetector(View view, ClickListener listener, String elementId, int swipeLength,
                              double limitAngle, int direction, boolean clickEnabled) {
        super(view, listener, elementId);
        this.swipeLength = swipeLength;
        this.limitAngle = limitAngle;
        this.direction = direction;
        this.clickEnabled = clickEnabled;
    }

    @Override
    public void onTouchUp(View v, MotionEvent upEvent) {
        if (downEvent == null) {
            return;
        }
        float dx = upEvent.getX() - downEvent.getX();
        float dy = upEvent.getY() - downEvent.getY();
        double distance = Math.hypot(dx, dy);
        if (distance < DisplayUtils.dpToPx(v.getContext(), swipeLength)) {
            if (clickEnabled) {
                super.onTouchUp(v, upEvent);
            }
            return;
        }
        if (inDirection(dx, dy)) {
            reportClick(downEvent, upEvent);
        }
    }

    public boolean inDirection(float dx, float dy) {
        double angle;
        switch (direction) {
            case 1:
                angle = Math.toDegrees(Math.atan2(Math.abs(dx), -dy));
                break;
            case 2:
                angle = Math.toDegrees(Math.atan2(Math.abs(dx), dy));
                break;
            case 3:
                angle = Math.toDegrees(Math.atan2(Math.abs(dy), -dx));
                break;
            case 4:
                angle = Math.toDegrees(Math.atan2(Math.abs(dy), dx));
                break;
            default:
                return true;
        }
        return angle <= limitAngle;
    }
}
