package com.jd.ad.sdk.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.dl.model.JADExtra;
import com.jd.ad.sdk.dl.model.JADSlot;

import standin.StandInNetwork;

/**
 * Stand-in of the JD ad SDK's splash (stubs/: only what JdSplashLoader and its listener call):
 * loadAd takes the listener; preloadAd loads at the price of standin.jd.price (its extra data) or
 * fails with no fill (-1), then renders the ad's view or, under standin.jd.render=fail, fails to
 * render (-2). The view on screen is the exposure; a click on it is the ad's click, after which
 * the splash closes.
 */
public class JADSplash {
    private final Context context;
    private final JADSlot slot;
    private JADSplashListener listener;
    private JADExtra jadExtra;
    private View splashView;

    public JADSplash(Context context, JADSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void loadAd(JADSplashListener listener) {
        this.listener = listener;
    }

    public void preloadAd() {
        int fill = StandInNetwork.price("jd");
        boolean renderFails = StandInNetwork.renderFails("jd");
        StandInNetwork.post(() -> {
            if (fill < 0) {
                listener.onLoadFailure(-1, "no fill");
                return;
            }
            jadExtra = new JADExtra(fill);
            listener.onLoadSuccess();
            if (renderFails) {
                listener.onRenderFailure(-2, "render failed");
                return;
            }
            splashView = new StandInAdView(context, slot.getSlotID(), listener::onExposure, () -> {
                listener.onClick();
                listener.onClose();
            });
            listener.onRenderSuccess(splashView);
        });
    }

    public JADExtra getJadExtra() {
        return jadExtra;
    }

    public void removeSplashView() {
        if (splashView != null && splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
    }

    public void destroy() {
        removeSplashView();
        splashView = null;
    }
}
