package com.zenvero.advista.mob.view;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenvero.advista.R$string;
import com.zenvero.advista.mob.ad.ErrorCallback;
import com.zenvero.advista.mob.ad.TemplateAd;
import com.zenvero.advista.sdk.AdLoadParams;

import bidding.BidResponse;
import util.DisplayUtils;

/**
 * Feeds ad: sized by the requested width and height (dp, or MATCH_PARENT / WRAP_CONTENT), with a
 * close button.
 */
public class FeedsAdView extends BaseAdView {

    public FeedsAdView(Activity activity, AdLoadParams loadParams, BidResponse bid, ErrorCallback errorCallback,
                       int width, int height, TemplateAd ad) {
        super(activity, loadParams, bid, errorCallback, ad);
        setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? DisplayUtils.dpToPx(activity, width) : width,
                height > 0 ? DisplayUtils.dpToPx(activity, height) : height));
        addCornerButton(R$string.advista_close, view -> ad.close());
    }
}
