package com.kuaiyou.open;

import android.content.Context;
import android.view.View;

import com.kuaiyou.open.interfaces.AdNativeInteractionListener;

import standin.StandInNetwork;

/**
 * Stand-in of one Kuaiyou (AdView) feed ad (stubs/: only what the adapters call): render makes its
 * view, or fails with standin.kuaiyou.render=fail; the view shows once on screen and a click on it
 * is the ad's click; notices are recorded.
 */
public class NativeAd {
    private final Context context;
    private final String codeId;
    private final long price;
    private AdNativeInteractionListener listener;
    private View nativeView;

    NativeAd(Context context, String codeId, long price) {
        this.context = context;
        this.codeId = codeId;
        this.price = price;
    }

    public long getPrice() {
        return price;
    }

    public View getNativeView() {
        return nativeView;
    }

    public void setNativeInteractionListener(AdNativeInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        boolean fails = StandInNetwork.renderFails("kuaiyou");
        StandInNetwork.post(() -> {
            if (fails) {
                listener.onNativeViewRenderFailed("render fail");
                return;
            }
            nativeView = new StandInAdView(context, codeId, () -> listener.onNativeViewDisplayed(nativeView),
                    () -> listener.onNativeViewClicked(nativeView));
            listener.onNativeViewRendered(nativeView);
        });
    }

    public void notifyWinPrice(double price) {
        StandInNetwork.record("kuaiyou", "win " + (int) price);
    }

    public void notifyLossReason(AdLossInfo info) {
        StandInNetwork.record("kuaiyou", "loss " + info.price);
    }
}
