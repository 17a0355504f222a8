package com.selvavio.ad;

import android.view.MotionEvent;
import android.view.View;

/** Records the down and up points of a touch on the native ad for the click report. */
public final class NativeTouchListener implements View.OnTouchListener {
    public final NativeAdImpl nativeAd;

    public NativeTouchListener(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            nativeAd.downX = event.getX();
            nativeAd.downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            nativeAd.upX = event.getX();
            nativeAd.upY = event.getY();
        }
        return false;
    }
}
