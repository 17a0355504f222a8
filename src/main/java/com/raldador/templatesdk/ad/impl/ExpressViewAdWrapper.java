/*
 * Wraps a loaded TemplateAdCore as an ad that is embedded in a caller's container. Element lookup,
 * element replacement and the video listener are passed straight to the core. showAd installs a
 * render callback that forwards core events to the caller's listener, then starts rendering.
 * setAdSize must be called before showAd to take effect. A width or height left at 0 falls back to
 * the container's current size, converted by DisplayUtils.pxToDp.
 */
package com.raldador.templatesdk.ad.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.raldador.templatesdk.ad.api.ExpressViewAd;
import com.raldador.templatesdk.ad.api.VideoInteractionListener;

import util.DisplayUtils;
import layout.SizeUtils;

public class ExpressViewAdWrapper implements ExpressViewAd {
    public final TemplateAdCore core;
    /**
     * Assigned in showAd, but the render callback uses the listener parameter captured there, not
     * this field.
     */
    public AdInteractionListener adListener;
    /**
     * Passed to SizeUtils.of as given; 0 means "use the container's size" in showAd.
     */
    public int adWidth;
    public int adHeight;

    public ExpressViewAdWrapper(TemplateAdCore core) {
        this.core = core;
    }


    @Override
    public <T extends View> T  getElement(String elementId, Class<T> type) {
        return core.getElement(elementId, type);
    }

    @Override
    public void replaceElementToContainer(String elementId) {
        core.replaceElementToContainer(elementId);
    }

    @Override
    public void setAdSize(int width, int height) {
        adWidth = width;
        adHeight = height;
    }

    @Override
    public void setVideoInteractionListener(VideoInteractionListener videoPlayListener) {
        core.setVideoInteractionListener(videoPlayListener);
    }

    @Override
    public void showAd(ViewGroup adContainer, Activity activity, AdInteractionListener listener) {
        this.adListener = listener;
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
                // Only Close is mapped to the listener; every other interaction is dropped here.
                switch (adUserInteraction) {
                    case Close:
                        listener.onAdClosed();
                        break;
                }
            }

            @Override
            public void onTimeChanged(int currentTimeMs) {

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
                listener.onAdClosed();
            }
        });
        // Before the container has been laid out, getWidth() returns 0. A zero adWidth then yields
        // a zero render width, unless setAdSize supplied a value.
        int width = adWidth == 0 ? DisplayUtils.pxToDp(adContainer.getContext(), adContainer.getWidth()) : adWidth;
        int height = adHeight == 0 ? DisplayUtils.pxToDp(adContainer.getContext(), adContainer.getHeight()) : adHeight;
        core.renderAd(adContainer, SizeUtils.of(width, height), activity, false);
    }
}
