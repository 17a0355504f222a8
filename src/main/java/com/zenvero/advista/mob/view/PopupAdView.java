package com.zenvero.advista.mob.view;

import android.app.Activity;

import com.zenvero.advista.R$string;
import com.zenvero.advista.mob.ad.ErrorCallback;
import com.zenvero.advista.mob.ad.TemplateAd;
import com.zenvero.advista.sdk.AdLoadParams;

import bidding.BidResponse;

/**
 * Interstitial: stays until its close button is pressed.
 */
public class PopupAdView extends BaseAdView {

    public PopupAdView(Activity activity, AdLoadParams loadParams, BidResponse bid, ErrorCallback errorCallback, TemplateAd ad) {
        super(activity, loadParams, bid, errorCallback, ad);
        addCornerButton(R$string.advista_close, view -> ad.close());
    }
}
