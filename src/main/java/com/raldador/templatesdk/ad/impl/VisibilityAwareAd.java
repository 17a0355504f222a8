/*
 * Combines host focus, from onPause and onResume, with on-screen visibility from a
 * VisibilityTracker into one showing state. onShown or onHidden, and the listener's
 * onViewShowStatusChange, run only when that state flips. The tracker is created in onBound and
 * registered with the component tree. Before onBound no visibility events arrive, so visible stays
 * false and the ad is never reported as shown. Raw visible ratios go to an optional ratioListener.
 */
package com.raldador.templatesdk.ad.impl;

import android.view.View;

import binding.AdViewBinding;
import callback.ActionCallback;
import com.raldador.templatesdk.re.core.ComponentTree;
import com.raldador.templatesdk.re.core.Logger;
import com.raldador.templatesdk.window.AdContext;
import com.raldador.templatesdk.window.VisibilityTracker;

public class VisibilityAwareAd extends BaseExpressAd {

    public boolean focused = false;
    public boolean visible = false;
    /**
     * The last state that was reported. It starts false, so the first report happens only once
     * both focus and visibility hold.
     */
    public boolean showing = false;
    public ActionCallback ratioListener;
    public VisibilityTracker tracker;
    public VisibilityTracker.AdCallback visibilityListener = new VisibilityTracker.AdCallback() {

        @Override
        public void onInvisible2Visible(View view) {
            Logger.info("slide-onInvisible2Visible: 不可见变为可见");
        }

        @Override
        public void onVisible2Invisible(View view) {
            Logger.info("slide-onVisible2Invisible：可见变为不可见");
        }

        @Override
        public void onVisible2HalfVisible(View view) {
            Logger.info("slide-onVisible2HalfVisible：可见区域扩大到2/1以上");
            // Crossing the half-way mark is one of two events here that call updateStatus; the 3/4
            // and full steps only set visible.
            VisibilityAwareAd.this.visible = true;
            VisibilityAwareAd.this.updateStatus();
        }

        @Override
        public void onHalfVisible2ThreeFourthVisible(View view) {
            Logger.info("slide-onHalfVisible2ThreeFourthVisible：可见区域扩大到3/4以上");
            VisibilityAwareAd.this.visible = true;
        }

        @Override
        public void onThreeFourthVisible2AllVisible(View view) {
            Logger.info("slide-onThreeFourthVisible2AllVisible：扩大到全部可见");
            VisibilityAwareAd.this.visible = true;
        }

        @Override
        public void onAllVisible2ThreeFourthVisible(View view) {
            Logger.info("slide-onAllVisible2ThreeFourthVisible：可见区域缩小，并非全部可见");
        }

        @Override
        public void onThreeFourthVisible2HalfVisible(View view) {
            Logger.info("slide-onThreeFourthVisible2HalfVisible：可见区域缩小至3/4以内");
        }

        @Override
        public void onHalfVisible2Visible(View view) {
            Logger.info("slide-onHalfVisible2Visible：可见区域缩小至1/2以内");
            // The only event here that clears visible. onVisible2Invisible and the shrinking 3/4
            // steps leave the flag unchanged.
            VisibilityAwareAd.this.visible = false;
            VisibilityAwareAd.this.updateStatus();
        }

        @Override
        public void onVisibleRatioChange(View view, float visibleRatio) {
            Logger.info("slide-onVisibleRatioChange：可见度变化, " + visibleRatio);
            // The listener is optional; ratios are dropped when none is set.
            if(ratioListener != null){
                ratioListener.accept(visibleRatio);
            }
        }

        public void onError(int errorCode) {
            Logger.info("slide-onError");
        }
    };

    public void setRatioListener(ActionCallback ratioListener){
        this.ratioListener = ratioListener;
    }

    public static VisibilityAwareAd create(AdContext context, View adView, ComponentTree tree) {
        return new VisibilityAwareAd(context, adView, tree);
    }

    public VisibilityAwareAd(AdContext context, View adView, ComponentTree tree) {
        super(context, adView, tree);
    }

    @Override
    public void onPause() {
        focused = false;
        updateStatus();

    }

    /**
     * The tracker keeps running while the host is resumed, so visibility changes still count.
     */
    @Override
    public void onResume() {
        focused = true;
        updateStatus();
    }

    private void updateStatus() {
        // For example, with focus true and visible false, toShow is false. If showing was already
        // false, nothing happens; once the half-way crossing sets visible, onShown runs and the
        // listener gets true.
        boolean toShow = focused && visible;
        Logger.info("updateStatusIfNeed: hasFocus: " + focused + ", isVisible: " + visible + ", old: " + showing + ", new :" + toShow);
        if (showing == toShow) {
            return;
        }

        showing = toShow;

        if (showing) {
            onShown();
        } else {
            onHidden();
        }

        if (getListener() != null) {
            getListener().onViewShowStatusChange(showing);
        }
    }

    @Override
    public void onBound(View adView, AdViewBinding asset){
        super.onBound(adView, asset);
        // Each onBound call builds a new tracker and adds it to the tree; an earlier tracker is
        // not removed here.
        tracker = new VisibilityTracker(adView, visibilityListener);
        getComponentTree().addTracker(tracker);
    }
}
