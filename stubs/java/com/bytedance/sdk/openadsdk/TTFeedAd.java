package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import standin.StandInNetwork;

/**
 * Stand-in of the CSJ GroMore feed ad (stubs/: only what the adapters call): an express ad whose
 * render makes its view, or fails with standin.csj.render=fail; the view shows once on screen and
 * a click on it is the ad's click.
 */
public class TTFeedAd {
    private final Context context;
    private final String codeId;
    private MediationExpressRenderListener listener;
    private View view;

    TTFeedAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public TTDrawFeedAd.MediationManager getMediationManager() {
        return new TTDrawFeedAd.MediationManager();
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void render() {
        boolean fails = StandInNetwork.renderFails("csj");
        StandInNetwork.post(() -> {
            if (fails) {
                listener.onRenderFail(null, "render fail", -2);
                return;
            }
            view = new StandInAdView(context, codeId, listener::onAdShow, listener::onAdClick);
            listener.onRenderSuccess(view, 0, 0, true);
        });
    }

    public View getAdView() {
        return view;
    }

    public void destroy() {
    }
}
