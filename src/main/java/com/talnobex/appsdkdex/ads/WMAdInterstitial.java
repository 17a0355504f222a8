package com.talnobex.appsdkdex.ads;

import android.app.Activity;

import com.talnobex.common.IAdLoader;
import com.talnobex.common.Ilistener.XAdInterstitialListener;
import com.talnobex.common.bean.WMAdSlot;

public class WMAdInterstitial extends WMAd {

    public WMAdInterstitial(WMAdSlot slot, XAdInterstitialListener listener) {
        super(IAdLoader.AD_INTERSTITIAL, slot, listener);
    }

    public void load() {
        loadAd();
    }

    public void show(Activity activity) {
        showAd(activity);
    }
}
