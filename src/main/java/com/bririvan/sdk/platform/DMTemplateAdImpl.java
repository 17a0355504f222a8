package com.bririvan.sdk.platform;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bririvan.sdk.a1.AdCallback;
import com.bririvan.sdk.a1.ExpressCallback;
import com.bririvan.sdk.f0.EventReporter;
import com.bririvan.sdk.g0.AdContainer;
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMSplashAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;

/**
 * The template ad handed to the media: it takes the channel loader's events (as its AdCallback or
 * ExpressCallback) and passes them to the load listener, then to the listeners the media sets.
 */
final class DMTemplateAdImpl implements DMTemplateAd, AdCallback, ExpressCallback {
    static final int LOAD_FAILED = 40001;
    static final int RENDER_FAILED = 40002;
    /** SplashAdListener.onAdClose: closed by the user. */
    static final int CLOSE_BY_USER = 1;

    private final AdContainer container;
    private final int unionDspId;
    private final DMSplashAdListener splashLoadListener;
    private final DMLoadTemplateAdListener loadListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int bidPrice;
    private boolean shown;
    private boolean destroyed;
    private AdListener adListener;
    private AdInteractionListener interactionListener;
    private RewardAdListener rewardListener;
    private SplashAdListener splashListener;
    private DislikeAdListener dislikeListener;

    DMTemplateAdImpl(AdContainer container, int unionDspId, DMSplashAdListener splashLoadListener, DMLoadTemplateAdListener loadListener) {
        this.container = container;
        this.unionDspId = unionDspId;
        this.splashLoadListener = splashLoadListener;
        this.loadListener = loadListener;
    }

    AdContainer getContainer() {
        return container;
    }

    @Override
    public void onAdLoad(int price) {
        bidPrice = price;
        if (splashLoadListener != null) splashLoadListener.onLoadSuccess(this);
        else loadListener.onSuccess(this);
    }

    @Override
    public void onExpressLoad(int price) {
        onAdLoad(price);
    }

    @Override
    public void onAdError(String message) {
        if (splashLoadListener != null) splashLoadListener.onLoadFail(LOAD_FAILED, message);
        else loadListener.onFailed(LOAD_FAILED, message);
    }

    @Override
    public void onExpressError(String message) {
        onAdError(message);
    }

    @Override
    public int getBidPrice() {
        return bidPrice;
    }

    @Override
    public boolean isReady() {
        return container.hasAd() && !shown && !destroyed;
    }

    @Override
    public void biddingSuccess(int price) {
        EventReporter.getInstance().report(container.getContext(), 3001, unionDspId, "竞价成功: " + price);
    }

    @Override
    public void biddingFailed(int price, int reason) {
        EventReporter.getInstance().report(container.getContext(), 3002, unionDspId, "竞价失败: " + price + "," + reason);
    }

    /** Renders on the main thread after the caller's turn, so listeners set right after still hear the result. */
    @Override
    public void startRender() {
        main.post(() -> {
            if (!destroyed && container.render()) {
                if (splashLoadListener != null) splashLoadListener.onRenderSuccess(this);
                if (adListener != null) adListener.onRenderSuccess();
                if (interactionListener != null) interactionListener.onRenderSuccess();
            } else {
                if (splashLoadListener != null) splashLoadListener.onRenderFail(RENDER_FAILED, "模板渲染失败");
                if (adListener != null) adListener.onRenderFail(RENDER_FAILED, "模板渲染失败");
                if (interactionListener != null) interactionListener.onRenderFail(RENDER_FAILED, "模板渲染失败");
            }
        });
    }

    @Override
    public View getTemplateView() {
        return container;
    }

    @Override
    public void showSplashAd(ViewGroup group) {
        place(group);
    }

    @Override
    public void showInteractionAd(Activity activity) {
        place(activity.findViewById(android.R.id.content));
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        place(activity.findViewById(android.R.id.content));
    }

    /** The exposure follows when the container reaches the window. */
    private void place(ViewGroup group) {
        shown = true;
        container.render();
        group.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void destroy() {
        destroyed = true;
        removeContainer();
        container.clear();
    }

    private void removeContainer() {
        if (shown && container.getParent() != null) ((ViewGroup) container.getParent()).removeView(container);
    }

    @Override
    public void onAdShow() {
        if (splashListener != null) splashListener.onAdShow();
        if (adListener != null) adListener.onAdShow();
        if (interactionListener != null) interactionListener.onAdShow();
        if (rewardListener != null) rewardListener.onAdShow();
    }

    @Override
    public void onAdClick() {
        if (splashListener != null) splashListener.onAdClick();
        if (adListener != null) adListener.onAdClick();
        if (interactionListener != null) interactionListener.onAdClick();
        if (rewardListener != null) rewardListener.onAdClick();
    }

    /** The close mark: a feed ad takes it as the dislike pick. */
    @Override
    public void onAdClose() {
        removeContainer();
        if (splashListener != null) splashListener.onAdClose(CLOSE_BY_USER);
        if (interactionListener != null) interactionListener.onAdClose();
        if (rewardListener != null) rewardListener.onAdClose();
        if (dislikeListener != null) dislikeListener.onItemClick(0, "关闭");
    }

    @Override
    public void onVideoComplete() {
        if (rewardListener != null) rewardListener.onVideoComplete();
    }

    @Override
    public void onRewardVerify() {
        if (rewardListener != null) rewardListener.onRewardArrived(true, 0, new Bundle());
    }

    @Override
    public void setTemplateAdListener(AdListener listener) {
        adListener = listener;
    }

    @Override
    public void setTemplateAdListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public void setTemplateAdListener(RewardAdListener listener) {
        rewardListener = listener;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        splashListener = listener;
    }

    @Override
    public void setDislikeAdListener(DislikeAdListener listener) {
        dislikeListener = listener;
    }
}
