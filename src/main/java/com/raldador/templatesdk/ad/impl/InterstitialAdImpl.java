/*
 * Presents a template ad full screen through InterstitialActivity. showInterstitialAd stores the
 * listener and publishes this instance in the static InterstitialActivity.currentAd, then starts
 * that activity. renderAd installs a render callback that reports render, click, show and time
 * events to the listener. That callback finishes the activity passed to renderAd when the ad is
 * skipped, closed or auto-closed. It then renders into the container at the container's measured
 * size. The remaining methods delegate to the core.
 */
package com.raldador.templatesdk.ad.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.raldador.templatesdk.ad.api.BaseAdInterface;
import com.raldador.templatesdk.ad.api.InterstitialAd;
import com.raldador.templatesdk.ad.api.VideoInteractionListener;

import util.DisplayUtils;
import layout.SizeUtils;

public class InterstitialAdImpl implements InterstitialAd {
    public final TemplateAdCore core;

    /**
     * Compared with the currentTimeMs values passed to onTimeChanged; 0 or less turns auto-close
     * off.
     */
    public int autoCloseTime;
    /**
     * Set only by showInterstitialAd, and the callbacks built in renderAd dereference it.
     * showInterstitialAd therefore has to run before rendering produces events.
     */
    public InterstitialAdInteractionListener listener;
    public Activity activity;
    public static int sequence = 0;

    public InterstitialAdImpl(TemplateAdCore core) {
        this.core = core;
    }

    @Override
    public void showInterstitialAd(Activity activity, InterstitialAdInteractionListener listener) {
        this.listener = listener;
        // A single static slot: a second ad shown before the activity reads the slot replaces the
        // first one.
        InterstitialActivity.currentAd = this;
        Intent intent = new Intent(activity, InterstitialActivity.class);
        activity.startActivity(intent);
        // Passing 0 for both animations shows the new activity without a transition animation.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void setAutoCloseTime(int time) {
        autoCloseTime = time;
    }

    @Override
    public <T extends View>  T getElement(String elementId, Class<T> type) {
        return core.getElement(elementId, type);
    }

    @Override
    public void setVideoInteractionListener(VideoInteractionListener videoPlayListener) {
        core.setVideoInteractionListener(videoPlayListener);
    }

    @Override
    public void setCustomViewSource(BaseAdInterface.CustomViewSource source) {
        core.setCustomViewSource(source);
    }

    @Override
    public void registerTimeTranslateAction(String elementId, long id, int start, int end, int duration) {
        core.registerTimeTranslateAction(elementId, id, start, end, duration);
    }

    @Override
    public void replaceElementToContainer(String elementId) {
        core.replaceElementToContainer(elementId);
    }

    @Override
    public void setMuted(boolean isMute) {
        core.setMuted(isMute);
    }

    @Override
    public void setMutedControlEnable(boolean isEnable) {
        core.setMutedControlEnable(isEnable);
    }

    @Override
    public void registerTimeVisibilityAction(String elementId, long id, boolean appears) {
        core.registerTimeVisibilityAction(elementId, id, appears);
    }

    public void renderAd(ViewGroup container, Activity activity) {
        core.setRenderCallback(new TemplateAdCore.RenderCallback() {
            @Override
            public void onRenderSuccess() {
                listener.onRenderSuccess();
            }

            @Override
            public void onRenderFailure(int code, String msg) {
                listener.onRenderFailure(code, msg);
            }

            @Override
            public void onUserInteraction(AdUserInteraction adUserInteraction) {
                // Skip is reported as a user close (false) and ends the activity; other
                // interactions are ignored.
                switch (adUserInteraction) {
                    case Skip:
                        listener.onAdClosed(false);
                        activity.finish();
                        break;
                }
            }

            // This flag lives on the callback object, so each renderAd call starts with a fresh
            // flag.
            private boolean autoClosed;

            @Override
            public void onTimeChanged(int currentTimeMs) {
                // Every tick reaches the listener, including ticks that arrive after the
                // auto-close has fired.
                listener.onAdShowTimeDidChange(currentTimeMs);
                if (autoCloseTime <= 0) {
                    return;
                }

                // The first tick at or past autoCloseTime closes the ad, once: with autoCloseTime
                // 5000, ticks going from 4990 to 5010 close it at 5010.
                if (!autoClosed && currentTimeMs >= autoCloseTime) {
                    autoClosed = true;
                    // true marks the automatic close; the Skip and onAdClosed paths pass false.
                    listener.onAdClosed(true);
                    activity.finish();
                }
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdDidShow() {
                listener.onAdDidShow();
            }

            @Override
            public void onAdDidExposure() {

            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed(false);
                // Finishes the activity passed to renderAd, which the callback captured, and not
                // the activity field.
                activity.finish();
            }
        });

        // Unlike the view-ad wrapper, there is no size override: the container's current measured
        // size is always used.
        int width = DisplayUtils.pxToDp(container.getContext(), container.getWidth());
        int height = DisplayUtils.pxToDp(container.getContext(), container.getHeight());
        core.renderAd(container, SizeUtils.of(width, height), activity, true);
    }
}
