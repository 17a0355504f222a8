package com.zenvero.advista.mob.ad.self;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ad.selfrender.SelfRenderView;
import core.AdData;

/**
 * A loaded self-render ad as the app sees it: its texts and material, and the binding of the app's
 * own views (clicks, touches, shake, exposure).
 */
public class NativeFeedsData {
    public final Activity activity;
    public final SelfRenderAd ad;
    public final AdData adData;
    public final NMPlayerView playerView;

    public NativeFeedsData(Activity activity, SelfRenderAd ad, AdData adData, NMPlayerView playerView) {
        this.activity = activity;
        this.ad = ad;
        this.adData = adData;
        this.playerView = playerView;
        if (playerView != null) {
            playerView.muted = ad.loadParams.isMute;
        }
    }

    public String getTitle() {
        return adData.bid.adInfo.getAdTitle();
    }

    public String getDesc() {
        return adData.bid.adInfo.getAdDesc();
    }

    public List<String> getImageUrls() {
        return adData.bid.adInfo.getUrl();
    }

    /** Binds the app's ad view; the exposure poll starts here. */
    public void bindAdToView(ViewGroup adView, List<View> clickViews) {
        if (ad.renderView != null) {
            ad.renderView.destroy();
        }
        ad.renderView = new SelfRenderView(adView, new ArrayList<>(clickViews), adData, 0, 0, ad.loadParams, ad);
        ad.checkExposure();
    }

    public void destroy() {
        ad.onActivityDestroy();
    }
}
