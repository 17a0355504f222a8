package com.talnobex.appsdkdex.ads;

import android.view.ViewGroup;

import com.talnobex.common.IAdLoader;
import com.talnobex.common.Ilistener.XAdSplashListener;
import com.talnobex.common.bean.WMAdSlot;

public class WMAdSplashad extends WMAd {

    public WMAdSplashad() {
        super(IAdLoader.AD_SPLASH, null, null);
    }

    public void load(WMAdSlot slot, XAdSplashListener listener) {
        this.slot = slot;
        this.listener = listener;
        loadAd();
    }

    public void show(ViewGroup container) {
        showAd(container);
    }
}
