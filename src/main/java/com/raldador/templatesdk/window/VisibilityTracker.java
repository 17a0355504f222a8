package com.raldador.templatesdk.window;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Follows how much of a view is on screen, at each draw, and reports the ratio and each step
 * between the bands invisible / visible / half / three-fourths / all, one band at a time.
 */
public final class VisibilityTracker implements ViewTreeObserver.OnPreDrawListener {

    public interface AdCallback {
        void onInvisible2Visible(View view);

        void onVisible2Invisible(View view);

        void onVisible2HalfVisible(View view);

        void onHalfVisible2ThreeFourthVisible(View view);

        void onThreeFourthVisible2AllVisible(View view);

        void onAllVisible2ThreeFourthVisible(View view);

        void onThreeFourthVisible2HalfVisible(View view);

        void onHalfVisible2Visible(View view);

        void onVisibleRatioChange(View view, float visibleRatio);
    }

    public final View view;
    public final AdCallback callback;
    public boolean tracking;
    public int band = 0;
    public float ratio = 0f;

    public VisibilityTracker(View view, AdCallback callback) {
        this.view = view;
        this.callback = callback;
        view.getViewTreeObserver().addOnPreDrawListener(this);
        tracking = true;
    }

    @Override
    public boolean onPreDraw() {
        check();
        return true;
    }

    public void check() {
        float newRatio = visibleRatio();
        if (newRatio != ratio) {
            ratio = newRatio;
            callback.onVisibleRatioChange(view, newRatio);
        }
        int target = newRatio >= 1f ? 4 : newRatio >= 0.75f ? 3 : newRatio >= 0.5f ? 2 : newRatio > 0f ? 1 : 0;
        while (band < target) {
            band++;
            if (band == 1) callback.onInvisible2Visible(view);
            else if (band == 2) callback.onVisible2HalfVisible(view);
            else if (band == 3) callback.onHalfVisible2ThreeFourthVisible(view);
            else callback.onThreeFourthVisible2AllVisible(view);
        }
        while (band > target) {
            if (band == 4) callback.onAllVisible2ThreeFourthVisible(view);
            else if (band == 3) callback.onThreeFourthVisible2HalfVisible(view);
            else if (band == 2) callback.onHalfVisible2Visible(view);
            else callback.onVisible2Invisible(view);
            band--;
        }
    }

    public float visibleRatio() {
        int area = view.getWidth() * view.getHeight();
        Rect visible = new Rect();
        if (area == 0 || !view.isShown() || !view.getGlobalVisibleRect(visible)) {
            return 0f;
        }
        return Math.min(1f, (float) (visible.width() * visible.height()) / area);
    }

    public void stopTracking() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
}
