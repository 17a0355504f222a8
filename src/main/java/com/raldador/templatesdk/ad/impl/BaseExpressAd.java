package com.raldador.templatesdk.ad.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.raldador.templatesdk.ad.api.RenderSDK;
import com.raldador.templatesdk.re.core.ComponentTree;
import com.raldador.templatesdk.window.AdContext;
import com.raldador.templatesdk.window.VisibilityTracker;

import binding.AdViewBinding;

/**
 * A rendered express ad: shown from start until its host activity pauses (again after it resumes).
 * While shown, the show time advances every RenderSDK.getShowTimeUpdateTimeInterval() ms; each step
 * updates the template's changeable elements and timed actions and is reported to the listener.
 */
public class BaseExpressAd implements LifecycleController, Application.ActivityLifecycleCallbacks {

    public final AdContext adContext;
    public final View adView;
    public final ComponentTree tree;
    public AdViewBinding listener;
    public Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean ticking = false;
    public int showTime = 0;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showTime += RenderSDK.getShowTimeUpdateTimeInterval();
            if (tree.rootBuilder != null) {
                tree.updateChangeable(showTime);
            }
            if (listener != null) {
                listener.onShowTimeDidChange(showTime);
            }
            handler.postDelayed(this, RenderSDK.getShowTimeUpdateTimeInterval());
        }
    };

    public static BaseExpressAd create(AdContext context, View adView, ComponentTree tree) {
        return new BaseExpressAd(context, adView, tree);
    }

    public BaseExpressAd(AdContext context, View adView, ComponentTree tree) {
        this.adContext = context;
        this.adView = adView;
        // A holder of the host's own views has no template tree: an empty one keeps its trackers.
        this.tree = tree != null ? tree : new ComponentTree(null);
    }

    public void bindActivity(Activity activity) {
        this.activity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onBound(View adView, AdViewBinding listener) {
        this.listener = listener;
    }

    public AdViewBinding getListener() {
        return listener;
    }

    public ComponentTree getComponentTree() {
        return tree;
    }

    @Override
    public void start() {
        adContext.attach();
        onResume();
    }

    public void onResume() {
        onShown();
        if (listener != null) {
            listener.onViewShowStatusChange(true);
        }
    }

    public void onPause() {
        onHidden();
        if (listener != null) {
            listener.onViewShowStatusChange(false);
        }
    }

    public void onShown() {
        if (!ticking) {
            ticking = true;
            handler.postDelayed(tick, RenderSDK.getShowTimeUpdateTimeInterval());
        }
    }

    public void onHidden() {
        ticking = false;
        handler.removeCallbacks(tick);
    }

    @Override
    public void destroy() {
        onHidden();
        for (VisibilityTracker tracker : tree.trackers) {
            tracker.stopTracking();
        }
        adContext.destroy();
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == this.activity) {
            onResume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == this.activity) {
            onPause();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
