/*
 * Runnable that reports a request timeout for a native ad: when run, it passes a timeout error to
 * the ad's reportLoadFailure together with the listener it was built with.
 */
package com.selvavio.ad;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;

public final class NativeTimeoutTask implements Runnable {
    public final StarsAdManage.StarsNativeListener listener;
    public final NativeAdImpl nativeAd;

    public NativeTimeoutTask(NativeAdImpl nativeAd, StarsAdManage.StarsNativeListener starsNativeListener) {
        this.nativeAd = nativeAd;
        this.listener = starsNativeListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.nativeAd.reportLoadFailure(this.listener, new StarsAdError("25009", "ad reqest timeout"));
    }
}
