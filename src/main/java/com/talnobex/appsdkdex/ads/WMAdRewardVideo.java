package com.talnobex.appsdkdex.ads;

import android.app.Activity;

import com.talnobex.common.IAdLoader;
import com.talnobex.common.Ilistener.XAdRewardVideoListener;
import com.talnobex.common.bean.WMAdSlot;

public class WMAdRewardVideo extends WMAd {

    public WMAdRewardVideo(WMAdSlot slot, XAdRewardVideoListener listener) {
        super(IAdLoader.AD_REWARD_VIDEO, slot, listener);
    }

    public void load() {
        loadAd();
    }

    public void show(Activity activity) {
        showAd(activity);
    }
}
