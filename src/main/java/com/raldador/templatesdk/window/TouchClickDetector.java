/*
 * Turns raw touches on one view into reported touch events. On down it stores a copy of the event
 * and reports "touch_down" at once. On up it performs a click if the finger is still inside the
 * view, then reports "touch_click" with both events. Other actions are not consumed.
 */
package com.raldador.templatesdk.window;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public class TouchClickDetector implements View.OnTouchListener, Lifecycle {

    public final View view;
    public final ClickListener listener;
    public final String elementId;

    public long downTime;
    /**
     * Copied with MotionEvent.obtain, because the framework recycles the event objects it
     * dispatches.
     */
    public MotionEvent downEvent;

    public interface ClickListener {
        void onPerformedClick(MotionEvent downEvent, MotionEvent upEvent, String elementId, Bundle extra);
    }

    public TouchClickDetector(View view, ClickListener listener, String elementId) {
        this.view = view;
        this.listener = listener;
        this.elementId = elementId;
    }

    @Override
    public void attach() {
        view.setClickable(true);
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on down is what makes the view receive the following move and up
            // events.
            case MotionEvent.ACTION_DOWN: {
                recordDown(v, event);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                onTouchMove(v, event);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                onTouchUp(v, MotionEvent.obtain(event));
                return true;
            }
            // Cancel and any other action return false and leave downEvent as it was.
            default: {
                return false;
            }
        }
    }

    public void recordDown(View v, MotionEvent event) {
        downEvent = MotionEvent.obtain(event);

        downTime = System.currentTimeMillis();
        if (downEvent != null && event != null) {
            Bundle extra = new Bundle();
            extra.putString("touchType", "touch_down");
            extra.putLong("downTime", downTime);
            extra.putLong("upTime", System.currentTimeMillis());
            // The down report passes the stored copy and the live event. downTime and upTime are
            // both read from the clock here, so they are nearly equal.
            listener.onPerformedClick(downEvent, event, elementId, extra);
        }
    }

    public void onTouchMove(View v, MotionEvent event) {
    }

    public void onTouchUp(View v, MotionEvent upEvent) {
        float x = upEvent.getRawX();
        float y = upEvent.getRawY();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        // Compares raw screen coordinates with the view's position on screen, edges included.
        // Example: for a view at left 100 with width 50, x from 100 to 150 counts.
        if (x >= left && x <= left + view.getWidth()) {
            int top = location[1];
            if (y >= top && y <= top + view.getHeight()) {
                v.performClick();
            }
        }
        // Reported whether or not the release was inside the view. Nothing is reported if no down
        // was recorded.
        reportClick(downEvent, upEvent);
    }

    public void reportClick(MotionEvent downEvent, MotionEvent upEvent) {
        if (downEvent != null && upEvent != null) {
            Bundle extra = new Bundle();
            extra.putString("touchType", "touch_click");
            extra.putLong("downTime", downTime);
            extra.putLong("upTime", System.currentTimeMillis());
            listener.onPerformedClick(downEvent, upEvent, elementId, extra);
        }
    }

    /**
     * Only the touch listener is removed; the view stays clickable.
     */
    @Override
    public void destroy() {
        view.setOnTouchListener(null);
    }
}
