package com.selvavio.sa.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.selvavio.ad.InitializerHolder;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.nativeexpress.StarsNativeExpressAd;

/**
 * A Stars express feed ad for one slot and width: load, bid result, the container it renders into,
 * show, destroy; events go to the listener, a failed render as onAdRenderFailed.
 */
public final class SAAdNativeExpress extends SAAdFacade<SAAdNativeExpress.SANativeExpressListener> implements StarsAdManage.StarsNativeExpressListener, StarsNativeExpressAd.NativeExpressAdListener {
    private final int width;
    private StarsNativeExpressAd ad;
    private ViewGroup container;

    SAAdNativeExpress(Activity activity, long slotId, int width) {
        super(activity, slotId);
        this.width = width;
    }

    public void load() {
        InitializerHolder.initializer.getAdManager().loadNativeExpressAd(new AdSlot(slotId), activity, width, this);
    }

    public int getEcpm() {
        return ad == null ? 0 : ad.getECPM();
    }

    public void setAdContainer(ViewGroup container) {
        this.container = container;
    }

    public void doBiding(boolean win, int price) {
        if (ad != null) {
            doBiding(win, price, ad::bidingWin, ad::bidingLoss);
        }
    }

    /** Renders the ad into the container; a render failure comes back through the show error. */
    public void show() {
        if (ad == null) {
            return;
        }
        ad.bindView(container);
        if (container != null && container.getChildCount() > 0 && listener != null) {
            listener.onAdRenderSuccess();
        }
    }

    public void destroy() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }

    @Override
    public void onNativeExpressLoadSuccess(StarsNativeExpressAd ad) {
        this.ad = ad;
        ad.setNativeExpressAdListener(this);
        onLoaded();
    }

    @Override
    public void onNativeExpressLoadFail(StarsAdError error) {
        onFailed(error);
    }

    @Override
    public void onNativeExpressAdShow() {
        onExposure();
    }

    @Override
    public void onNativeExpressAdClick() {
        onClicked();
    }

    @Override
    public void onNativeExpressAdClose() {
        onClosed();
    }

    @Override
    public void onNativeExpressAdShowError(StarsAdError error) {
        if (listener != null) {
            listener.onAdRenderFailed();
        }
    }

    public interface SANativeExpressListener extends SAAdListener {
        void onAdRenderFailed();

        void onAdRenderSuccess();
    }
}
