package com.ubix.ssp.open.nativee.express;

import android.content.Context;
import android.view.View;

import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.StandInAdView;
import com.ubix.ssp.open.UBiXAdLossInfo;

import standin.StandInNetwork;

/**
 * Stand-in of one UBiX express-feed ad (stubs/: only what the adapters call): render hands over
 * its view, or fails with standin.tianxuan.render=fail; notices are recorded.
 */
public class NativeExpressAd {
    private final Context context;
    private final String slotId;
    private final long price;
    private View view;

    NativeExpressAd(Context context, String slotId, long price) {
        this.context = context;
        this.slotId = slotId;
        this.price = price;
    }

    public long getPrice() {
        return price;
    }

    public void renderExpressNativeAd(UBiXNativeExpressInteractionListener listener) {
        boolean fails = StandInNetwork.renderFails("tianxuan");
        StandInNetwork.post(() -> {
            if (fails) {
                listener.onAdRenderFailed(new AdError(-2, "render fail"));
                return;
            }
            view = new StandInAdView(context, slotId, listener::onAdExposed, () -> listener.onAdClicked(view));
            listener.onAdRenderSucceed(view);
        });
    }

    public View getNativeExpressView() {
        return view;
    }

    public void winNotice(int secondPrice) {
        StandInNetwork.record("tianxuan", "win " + secondPrice);
    }

    public void lossNotice(UBiXAdLossInfo info) {
        StandInNetwork.record("tianxuan", "loss " + info.winPrice);
    }

    public void destroy() {
    }
}
