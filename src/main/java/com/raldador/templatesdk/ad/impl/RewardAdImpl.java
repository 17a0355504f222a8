/*
 * Presents a template ad in RewardActivity and turns playback time into a countdown and a one-time
 * reward. showRewardAd stores the activity and listener and publishes this instance in
 * RewardActivity.currentAd before starting that activity. showAd installs the render callback and
 * starts rendering. On a successful render, drawables from the host app's resources are placed on
 * the elements named "logo", "mute" and "close". The mute element's icon follows a static flag
 * that the Mute interaction toggles.
 */
package com.raldador.templatesdk.ad.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raldador.templatesdk.ad.api.RewardAd;
import com.raldador.templatesdk.re.core.Logger;

import util.DisplayUtils;
import layout.SizeUtils;

/**
 * Reward ad shown in RewardActivity. The reward is granted once play time reaches 15 seconds.
 */
public class RewardAdImpl implements RewardAd {

    public final TemplateAdCore core;
    /**
     * Static, so the value is shared by every instance and carries over to the next reward ad in
     * the process. Only 0 and 1 are ever written.
     */
    public static int rewardMuted = 0;
    public RewardAdImpl(TemplateAdCore core) {
        this.core = core;
    }

    public RewardAdInteractionListener listener;
    public Activity activity;
    /**
     * Per instance, so each ad object grants its reward at most once, however many ticks follow.
     */
    public boolean rewarded = false;

    @Override
    public void showRewardAd(Activity activity, RewardAdInteractionListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Single static slot, read by RewardActivity; a newer ad overwrites an older one that has
        // not been picked up yet.
        RewardActivity.currentAd = this;
        Intent intent = new Intent(activity, RewardActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public <T extends View> T getElement(String elementId, Class<T> type) {
        return core.getElement(elementId, type);
    }

    @Override
    public void replaceElementToContainer(String elementId) {
        core.replaceElementToContainer(elementId);
    }

    @Override
    public void showAd(ViewGroup adContainer, Activity activity) {
        Logger.info("showAd");
        // The callbacks use the listener field, so showRewardAd must have set it before rendering
        // reports anything.
        core.setRenderCallback(new TemplateAdCore.RenderCallback() {
            @Override
            public void onRenderSuccess() {
                listener.onRenderSuccess();
                Logger.debug("onRenderSuccess");

                // The "adContainer" element is looked up only to be logged.
                Logger.debug("container: " + getElement("adContainer", ImageView.class));
                ImageView logo = getElement("logo", ImageView.class);
                Logger.debug("logo: " + logo);
                if(logo != null){
                    try {
                        // The drawable is resolved by name at run time in the host package. The
                        // try/catch keeps a failure here from skipping the mute and close setup
                        // below.
                        int resourId = activity.getApplication().getApplicationContext().getResources().getIdentifier("nmadssp_logo_ad", "drawable", activity.getPackageName());
                        logo.setImageResource(resourId);
                    }catch (Exception e){
                        Logger.error("logo set image error: " + e);
                    }
                }

                ImageView mute = getElement("mute", ImageView.class);
                Logger.debug("mute is null? = " + (mute == null));
                if (mute != null) {
                    try {
                        // The starting icon mirrors the current flag: "icon_shengyin" for 1 and
                        // "icon_jingyin" for 0. This is the same mapping the Mute toggle uses.
                        if (rewardMuted == 1) {
                            int resourId = activity.getApplication().getApplicationContext().getResources().getIdentifier("icon_shengyin", "drawable", activity.getPackageName());
                            mute.setImageResource(resourId);
                        } else {
                            int resourId = activity.getApplication().getApplicationContext().getResources().getIdentifier("icon_jingyin", "drawable", activity.getPackageName());
                            mute.setImageResource(resourId);
                        }
                    } catch (Exception e) {
                        Logger.error("logo set image error: " + e);
                    }
                }

                ImageView close = getElement("close", ImageView.class);
                Logger.debug("close is null? = " + (close == null));
                if (close != null) {
                    try {
                        int remip = activity.getApplication().getApplicationContext().getResources().getIdentifier("nmadssp_close", "drawable", activity.getPackageName());
                        close.setImageResource(remip);
                    } catch (Exception e) {
                        Logger.error("close set image error: " + e);
                    }
                }
            }

            @Override
            public void onRenderFailure(int code, String msg) {
                listener.onRenderFailure(code, msg);
            }

            @Override
            public void onUserInteraction(AdUserInteraction adUserInteraction) {
                switch (adUserInteraction) {
                    case Close:
                        listener.onAdClosed();
                        break;
                    case Mute:
                        ImageView mute = getElement("mute", ImageView.class);
                        Logger.debug("mute is null? = " + (mute == null));
                        if (mute != null) {
                            try {
                                // Flips the flag: 1 shows "icon_jingyin" and stores 0, and 0 shows
                                // "icon_shengyin" and stores 1. With no mute element, the flag is
                                // left unchanged.
                                if (rewardMuted == 1) {
                                    int res = activity.getApplicationContext().getResources().getIdentifier("icon_jingyin", "drawable", activity.getPackageName());
                                    mute.setImageResource(res);
                                    rewardMuted = 0;
                                    return;
                                } else {
                                    int res = activity.getApplicationContext().getResources().getIdentifier("icon_shengyin", "drawable", activity.getPackageName());
                                    mute.setImageResource(res);
                                    rewardMuted = 1;
                                    return;
                                }
                            } catch (Exception e) {
                                Logger.error("logo set image error: " + e);
                            }
                        }
                }
            }

            @Override
            public void onTimeChanged(int currentTimeMs) {
                // For example, a tick at 12000 reports 3000 left and a tick at 15000 reports 0.
                // Later ticks report no remaining time.
                if (currentTimeMs <= 15*1000) {
                    int leftTime = 15*1000 - currentTimeMs;
                    listener.onAdLifetimeChange(leftTime);
                }
                // The reward fires once, on the first tick at or past 15 000. It is reported to
                // the listener and also raised as the rewardVerify event in the component tree.
                if (currentTimeMs >= 15*1000 && !rewarded) {
                    rewarded = true;
                    listener.onAdRewardVerify();
                    core.getComponentTree().notifyEventById("rewardVerify");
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
                listener.onAdDidExposure();
            }

            @Override
            public void onAdClosed() {
                // Unlike the Close interaction above, this path also finishes the captured
                // activity.
                listener.onAdClosed();
                activity.finish();
            }
        });

        // Sized from the container's current layout, converted by DisplayUtils.pxToDp; a container
        // not yet laid out gives 0.
        int width = DisplayUtils.pxToDp(adContainer.getContext(), adContainer.getWidth());
        int height = DisplayUtils.pxToDp(adContainer.getContext(), adContainer.getHeight());
        core.renderAd(adContainer, SizeUtils.of(width, height), activity, true);
    }
}
