package com.seldenix.ssp.ad.api.expressfeed;

import android.view.View;

import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * What happens to a feed ad of the older API.
 */
@SDKKeep
public interface SAExpressFeedAdInteractionListener {

    void onRenderSuccess(View view);

    void onRenderFail(int code, String message);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
