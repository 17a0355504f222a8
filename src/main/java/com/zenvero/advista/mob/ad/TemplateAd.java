package com.zenvero.advista.mob.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.entity.ErrorCodes;
import com.zenvero.advista.mob.ad.listener.AdListener;
import com.zenvero.advista.mob.view.BaseAdView;
import com.zenvero.advista.sdk.AdLoadParams;

import java.lang.ref.WeakReference;

import bidding.BidResponse;
import monitor.ErrorReporter;
import resource.ResourceLoader;

/**
 * Base of the template ads (splash, reward video, feeds, popup): the bid request, the loaded
 * resources, and showing, pausing and closing the ad's view. The kinds choose their view in
 * renderView.
 */
public class TemplateAd {
    public Activity activity;
    public WeakReference activityRef;
    public AdListener adListener;
    public BaseAdView adView;
    public BidResponse bid;
    public ErrorCallback errorCallback;
    public long expireTime;
    public long loadTime;
    public volatile boolean isReady;
    public volatile boolean isShow;
    public String requestId;
    public final BidRequestEntity.SpaceScene spaceScene;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AdContext adContext;
    public final AdLoadParams loadParams;
    public ResourceLoader resourceLoader;
    public int containerWidth;
    public int containerHeight;
    public boolean isCountDownContinue;
    public boolean isActivityDestroy;
    /** Time a shown feeds ad must be on screen before its exposure counts. */
    public long exposureDelay;
    public final AdControllerProxy adControllerProxy;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public TemplateAd(Context context, String requestId, BidRequestEntity.SpaceScene spaceScene, AdLoadParams params, AdListener listener) {
        this.requestId = requestId;
        this.spaceScene = spaceScene;
        this.loadParams = params;
        this.adListener = listener;
        if (context instanceof Activity) {
            activity = (Activity) context;
            activityRef = new WeakReference<>(activity);
        }
        adContext = new AdContext(context.getApplicationContext());
        containerWidth = params.width;
        containerHeight = params.height;
        errorCallback = new ErrorCallback(listener);
        adControllerProxy = new AdControllerProxy(this);
    }

    public AdControllerProxy getAdControllerProxy() {
        return adControllerProxy;
    }

    /** Sends the bid request. */
    public void m() {
        ErrorCallback.requestBid(spaceScene, requestId, loadParams, new LoadCallback(this));
    }

    public void renderView(TemplateAd ad) {
    }

    public void createAdView() {
        if (activity == null && activityRef != null) {
            activity = (Activity) activityRef.get();
        }
        if (activity == null) {
            onRenderFail();
            return;
        }
        renderView(this);
    }

    public boolean isContainerValid() {
        return true;
    }

    /** Shows the ad over the whole content of the activity. */
    public void enterFullScreen(Activity activity) {
        this.activity = activity;
        this.activityRef = new WeakReference<>(activity);
        createAdView();
        if (adView == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        isShow = true;
        onAdShow();
        notifyExposure();
    }

    /** Shows the ad as the only child of the container. */
    public void showInGroup(ViewGroup container) {
        if (activity == null && container.getContext() instanceof Activity) {
            activity = (Activity) container.getContext();
        }
        createAdView();
        if (adView == null) {
            return;
        }
        container.removeAllViews();
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        isShow = true;
        onAdShow();
        notifyExposure();
    }

    public void exitFullScreen() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        if (lifecycleCallbacks != null && activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
        isShow = false;
    }

    /** Takes the ad off screen; a shown ad reports its close. */
    public void close() {
        boolean shown = isShow;
        exitFullScreen();
        if (shown && adListener != null) {
            adListener.onAdClosed();
        }
    }

    /** The ad is on screen: from now on it follows its activity's pause and resume. */
    public void onAdShow() {
        ErrorReporter.reportEvent(adContext.context, 4, 0, 0, requestId);
        if (activity != null && lifecycleCallbacks == null) {
            lifecycleCallbacks = new LifecycleCallbacks(this);
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public void notifyExposure() {
        ErrorReporter.reportEvent(adContext.context, 4, 1, 0, requestId);
        if (adListener != null) {
            adListener.onAdExposure();
        }
    }

    /** A click opens the ad's landing page; then the kind's click behaviour applies. */
    public void onAdClick() {
        ErrorReporter.reportEvent(adContext.context, 5, 0, 0, requestId);
        if (adListener != null) {
            adListener.onAdClicked();
        }
        String clickUrl = bid == null ? null : bid.adInfo.getClickUrl();
        if (activity != null && !TextUtils.isEmpty(clickUrl)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)));
            } catch (Exception e) {
                ErrorReporter.reportError("TemplateAd", e);
            }
        }
        applySplashBehavior();
    }

    public void onRenderFail() {
        if (adListener != null) {
            adListener.onShowError(70005, ErrorCodes.messages.get(70005));
        }
    }

    public void applySplashBehavior() {
    }

    public void onPause() {
        if (adView != null) {
            adView.countDownPaused = true;
            adView.onHostPause();
        }
    }

    public void onResume() {
        if (adView != null) {
            adView.countDownPaused = false;
            adView.onHostResume();
        }
    }

    public void onActivityResume() {
        onResume();
    }

    public void verifyReward() {
    }

    public void notifyVideoPlayEnd() {
    }

    /** Follows the activity the ad is shown in. */
    public static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public final TemplateAd ad;

        public LifecycleCallbacks(TemplateAd ad) {
            this.ad = ad;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == ad.activity) ad.onActivityResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity == ad.activity) ad.onPause();
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == ad.activity) {
                ad.isActivityDestroy = true;
                ad.close();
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
    }
}
