package com.selvavio.ad2;

import android.view.ViewGroup;

import com.selvavio.ad.NativeAdRef;
import com.selvavio.interaction.SensorMotionDetector;
import com.selvavio.open.widget.StarsShakeHintView;

/** Puts the shake hint over the native ad and listens for the shake, which clicks the ad. */
public final class ShakeHintTask implements Runnable {
    public final ViewGroup container;
    public final String requestId;
    public final int sensitivity;
    public final NativeAdRef adRef;

    public ShakeHintTask(ViewGroup container, String requestId, int sensitivity, NativeAdRef adRef) {
        this.container = container;
        this.requestId = requestId;
        this.sensitivity = sensitivity;
        this.adRef = adRef;
    }

    @Override
    public void run() {
        if (adRef.nativeAd.activity == null) {
            return;
        }
        StarsShakeHintView hint = new StarsShakeHintView(container.getContext());
        hint.setText("摇一摇");
        container.addView(hint);
        SensorMotionDetector detector = new SensorMotionDetector(adRef.nativeAd.activity, new SensorMotionDetector.Callback() {
            @Override
            public void onMotion() {
                adRef.nativeAd.reportClick(3);
            }
        });
        detector.threshold = sensitivity * 0.1f;
        // The ad keeps the detector so that a later show replaces it and destroy stops it.
        if (adRef.nativeAd.shakeDetector != null) {
            adRef.nativeAd.shakeDetector.stop();
        }
        adRef.nativeAd.shakeDetector = detector;
        detector.start();
    }
}
