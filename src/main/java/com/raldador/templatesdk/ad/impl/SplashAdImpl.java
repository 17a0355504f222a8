package com.raldador.templatesdk.ad.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.raldador.templatesdk.ad.api.BaseAdInterface;

import layout.SizeUtils;
import util.DisplayUtils;

/**
 * A template splash shown in the host's container: a skip or the end of its countdown ("countSkip",
 * 5 s unless the template says otherwise) ends it.
 */
public class SplashAdImpl implements BaseAdInterface {

    public interface SplashAdInteractionListener {
        void onRenderSuccess();

        void onRenderFailure(int code, String message);

        void onAdClicked();

        void onAdDidShow();

        void onAdSkip();

        void onAdTimeOver();
    }

    public final TemplateAdCore core;
    public int countDownMs = 5000;
    public boolean ended = false;

    public SplashAdImpl(TemplateAdCore core) {
        this.core = core;
    }

    @Override
    public <T extends View> T getElement(String elementId, Class<T> type) {
        return core.getElement(elementId, type);
    }

    @Override
    public void replaceElementToContainer(String elementId) {
        core.replaceElementToContainer(elementId);
    }

    public void showAd(ViewGroup container, Activity activity, SplashAdInteractionListener listener) {
        if (core.adData.getCountDown() != null) {
            countDownMs = core.adData.getCountDown();
        }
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
                if (adUserInteraction == AdUserInteraction.Skip && !ended) {
                    ended = true;
                    listener.onAdSkip();
                }
            }

            @Override
            public void onTimeChanged(int currentTimeMs) {
                if (currentTimeMs >= countDownMs && !ended) {
                    ended = true;
                    listener.onAdTimeOver();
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
                if (!ended) {
                    ended = true;
                    listener.onAdSkip();
                }
            }
        });
        int width = DisplayUtils.pxToDp(container.getContext(), container.getWidth());
        int height = DisplayUtils.pxToDp(container.getContext(), container.getHeight());
        core.renderAd(container, SizeUtils.of(width, height), activity, true);
    }
}
