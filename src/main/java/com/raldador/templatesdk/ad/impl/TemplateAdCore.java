package com.raldador.templatesdk.ad.impl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.raldador.templatesdk.ad.api.BaseAdInterface;
import com.raldador.templatesdk.ad.api.BaseAdViewHolder;
import com.raldador.templatesdk.ad.api.NativeAdData;
import com.raldador.templatesdk.ad.api.RenderSDK;
import com.raldador.templatesdk.ad.api.VideoInteractionListener;
import com.raldador.templatesdk.re.core.AdRequest;
import com.raldador.templatesdk.re.core.AppContext;
import com.raldador.templatesdk.re.core.ComponentTree;
import com.raldador.templatesdk.re.core.Logger;
import com.raldador.templatesdk.re.core.RenderException;
import com.raldador.templatesdk.re.core.RenderType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.action.Action;
import app.action.AnimatorAction;
import app.action.StaticVisibilityAction;
import layout.SizeUtils;

/**
 * One template ad: its filled template is parsed, rendered into the container and its events are
 * turned into RenderCallback calls. A tap on close closes the ad, on skip / countSkip skips it, on
 * mute switches the sound, on any other clickable element counts as the ad's click.
 */
public class TemplateAdCore {

    public interface RenderCallback {
        enum AdUserInteraction {
            Close, Mute, Skip
        }

        void onRenderSuccess();

        void onRenderFailure(int code, String msg);

        void onUserInteraction(AdUserInteraction adUserInteraction);

        void onTimeChanged(int currentTimeMs);

        void onAdClicked();

        void onAdDidShow();

        void onAdDidExposure();

        void onAdClosed();
    }

    public final AdRequest request;
    public final NativeAdData adData;
    public RenderCallback renderCallback;
    public VideoInteractionListener videoInteractionListener;
    public BaseAdInterface.CustomViewSource customViewSource;
    public final List<String> containerIds = new ArrayList<>();
    public final List<Object[]> timeActions = new ArrayList<>();
    public boolean muted = true;
    public boolean mutedControlEnable = true;
    public boolean shown = false;
    public ComponentTree tree;
    public BaseAdViewHolder viewHolder;

    public TemplateAdCore(AdRequest request, NativeAdData adData) {
        this.request = request;
        this.adData = adData;
    }

    public void setRenderCallback(RenderCallback callback) {
        this.renderCallback = callback;
    }

    public void setVideoInteractionListener(VideoInteractionListener listener) {
        this.videoInteractionListener = listener;
    }

    public void setCustomViewSource(BaseAdInterface.CustomViewSource source) {
        this.customViewSource = source;
    }

    public void replaceElementToContainer(String elementId) {
        containerIds.add(elementId);
    }

    public void registerTimeVisibilityAction(String elementId, long timeMs, boolean visible) {
        timeActions.add(new Object[]{(int) timeMs, new StaticVisibilityAction(visible, elementId)});
    }

    public void registerTimeTranslateAction(String elementId, long timeMs, int offsetX, int offsetY, int durationMs) {
        timeActions.add(new Object[]{(int) timeMs, new AnimatorAction(offsetX, offsetY, durationMs, elementId)});
    }

    public void setMuted(boolean mute) {
        muted = mute;
        if (viewHolder != null) {
            viewHolder.setMuteIfCan(mute);
        }
    }

    public void setMutedControlEnable(boolean enable) {
        mutedControlEnable = enable;
    }

    public ComponentTree getComponentTree() {
        return tree;
    }

    public <T extends View> T getElement(String elementId, Class<T> type) {
        return tree == null ? null : tree.getElementView(elementId, type);
    }

    /**
     * fullScreen ads count as shown while their activity is resumed; inline ones while enough of
     * them is on screen.
     */
    public void renderAd(ViewGroup container, SizeUtils size, Activity activity, boolean fullScreen) {
        try {
            request.activity = new WeakReference<>(activity);
            AppContext appContext = new AppContext();
            appContext.application = new WeakReference<>(RenderSDK.getApplication());
            tree = RenderType.NATIVE.factory.create(appContext).load(request);
            tree.containerIds.addAll(containerIds);
            if (customViewSource != null) {
                tree.accepted = customViewSource::accept;
            }
            for (Object[] timeAction : timeActions) {
                Integer time = (Integer) timeAction[0];
                if (tree.rootBuilder.timeActions.get(time) == null) {
                    tree.rootBuilder.timeActions.put(time, new ArrayList<>());
                }
                tree.rootBuilder.timeActions.get(time).add((Action) timeAction[1]);
            }
            tree.buildView(activity, size);
        } catch (RenderException e) {
            Logger.error("renderAd: " + e);
            renderCallback.onRenderFailure(1, e.getMessage());
            return;
        }
        viewHolder = new BaseAdViewHolder(tree);
        container.addView(viewHolder.getRootView());
        viewHolder.setMuteIfCan(muted);
        if (viewHolder.getSoundControlView() != null && !mutedControlEnable) {
            viewHolder.getSoundControlView().setVisibility(View.GONE);
        }
        renderCallback.onRenderSuccess();
        viewHolder.setActionListener(fullScreen, activity, this::onAction);
    }

    public void onAction(String kind, String target, Bundle extra) {
        switch (kind) {
            case "click":
                if ("touch_down".equals(extra.getString("touchType"))) {
                    return;
                }
                if (target.equals("close") || target.equals("f_close")) {
                    renderCallback.onAdClosed();
                } else if (target.equals("skip") || target.endsWith("countSkip")) {
                    renderCallback.onUserInteraction(RenderCallback.AdUserInteraction.Skip);
                } else if (target.equals("mute")) {
                    muted = extra.getInt("selected") == 1;
                    renderCallback.onUserInteraction(RenderCallback.AdUserInteraction.Mute);
                } else {
                    renderCallback.onAdClicked();
                }
                break;
            case "lifecycle":
                if ("showStatusDidChange".equals(target) && extra.getBoolean("hasFocus") && !shown) {
                    shown = true;
                    renderCallback.onAdDidShow();
                    renderCallback.onAdDidExposure();
                } else if ("showTimeDidChange".equals(target)) {
                    renderCallback.onTimeChanged(extra.getInt("time"));
                }
                break;
            case "video":
                if ("statusDidChange".equals(target) && videoInteractionListener != null) {
                    videoInteractionListener.onVideoStatusChange(extra.getInt("status"));
                }
                break;
            default:
                break;
        }
    }

    public void destroy() {
        if (viewHolder != null) {
            viewHolder.destroy();
        }
    }
}
