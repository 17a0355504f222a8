package com.zenvero.advista.mob.ad.self;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zenvero.advista.log.AdvistaLog;
import com.zenvero.advista.mob.ad.AdLoader;
import com.zenvero.advista.sdk.AdLoadParams;

import ad.selfrender.ActivityLifecycleObserver;
import ad.selfrender.ExposureCheckTask;
import ad.selfrender.FeedsLoadCallback;
import ad.selfrender.SelfRenderView;
import callback.SelfRenderListener;
import core.AdActionHandler;
import core.AdData;
import report.ErrorReporter;

/**
 * A self-render feeds ad: the app draws it with its own views (see NativeFeedsData); this loads it,
 * polls its exposure, handles clicks and shakes, and follows its activity.
 */
public class SelfRenderAd implements SelfRenderListener {
    public Activity activity;
    public volatile boolean destroyed;
    public Handler handler = new Handler(Looper.getMainLooper());
    public NativeAdListener adListener;
    public AdLoader adSource;
    public AdData adData;
    public long loadTime;
    public String requestId;
    public NMPlayerView playerView;
    public AdActionHandler actionHandler;
    public final AdLoadParams loadParams;
    public SelfRenderView renderView;
    public boolean exposed;
    public final ActivityLifecycleObserver lifecycleObserver = new ActivityLifecycleObserver(this);

    public SelfRenderAd(Activity activity, String requestId, AdLoadParams loadParams, NativeAdListener listener) {
        this.activity = activity;
        this.requestId = requestId;
        this.loadParams = loadParams;
        this.adListener = listener;
    }

    /** Starts the load. */
    public void j() {
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleObserver);
        adSource = new AdLoader(requestId, loadParams);
        adSource.load(new FeedsLoadCallback(this));
    }

    public void checkExposure() {
        if (handler != null && !destroyed && !exposed) {
            handler.post(new ExposureCheckTask(this));
        }
    }

    /** The first time the bound view is on screen. */
    public void doExposure() {
        if (exposed || destroyed) {
            return;
        }
        exposed = true;
        ErrorReporter.reportEvent(activity, 6, 1, 0, requestId);
        if (adListener != null) {
            adListener.onAdExposure();
        }
    }

    @Override
    public void onShake() {
        onClick();
    }

    @Override
    public void onClick() {
        if (destroyed) {
            return;
        }
        if (adListener != null) {
            adListener.onAdClicked();
        }
        if (actionHandler != null) {
            actionHandler.handleClick();
        }
    }

    @Override
    public void onViewTooSmall() {
        AdvistaLog.d("ADVISTA", "selfRender view too small for the shake view " + requestId);
    }

    @Override
    public void onTouchDown(int x, int y) {
    }

    @Override
    public void onTouchUp(int x, int y) {
    }

    public void onActivityResume() {
        if (renderView != null) {
            renderView.resume();
        }
    }

    public void onActivityPause() {
        if (renderView != null) {
            renderView.active = false;
            renderView.unregisterSensors();
        }
    }

    public void detach(Activity activity) {
        activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleObserver);
    }

    public void onActivityDestroy() {
        destroyed = true;
        if (renderView != null) {
            renderView.destroy();
        }
        if (playerView != null && playerView.mediaPlayer != null) {
            playerView.mediaPlayer.release();
            playerView.mediaPlayer = null;
        }
        handler.removeCallbacksAndMessages(null);
        adSource = null;
        activity = null;
    }
}
