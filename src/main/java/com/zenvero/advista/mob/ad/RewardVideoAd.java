/*
 * Rewarded video ad that plays full screen in a view matched to the orientation and hands a
 * RewardInfo to a RewardAdListener. enterFullScreen records the window's flags, bar colors and
 * legacy UI visibility, plus bar behavior and visibility on Android 11 and later, then hides the
 * system bars. exitFullScreen writes that record back before calling the base class. verifyReward
 * either reports the reward at once or defers to a server check that RewardVerifyCallback
 * completes.
 */
package com.zenvero.advista.mob.ad;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import com.zenvero.advista.R$string;
import ads.data.AdInfo;
import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.mob.ad.listener.RewardAdListener;
import com.zenvero.advista.mob.ad.listener.RewardInfo;
import com.zenvero.advista.mob.view.BaseRewardVideoAdView;
import com.zenvero.advista.mob.view.RewardVideoHorizontalView;
import com.zenvero.advista.mob.view.RewardVideoVerticalAdView;
import com.zenvero.advista.sdk.AdLoadParams;

import report.ErrorReporter;

import bidding.AdTemplates;

import viewutil.AnimUtils;

public class RewardVideoAd extends TemplateAd {
    public RewardVideoAd(Context context, String priceid, AdLoadParams params, RewardAdListener listener) {
        super(context, priceid, BidRequestEntity.SpaceScene.incentive, params, listener);
    }

    @Override
    public final void renderView(TemplateAd ad) {
        try {
            // Orientation is stored in the ad context as a decimal string; landscape picks the
            // horizontal view, and every other value, including undefined, picks the vertical one.
            int ori = activity.getResources().getConfiguration().orientation;//获得屏幕的方向
            adContext.put("orientation",""+ori);
            if(ori == Configuration.ORIENTATION_LANDSCAPE){
                adView = new RewardVideoHorizontalView(activity, loadParams, bid, errorCallback, ad);
            }else {
                adView = new RewardVideoVerticalAdView(activity, loadParams, bid, errorCallback, ad);
            }
        } catch (Exception e) {
            // Exceptions are reported and leave adView as it was.
            ErrorReporter.report("RewardVideoAd", e);
        }
    }

    @Override
    public final void notifyVideoPlayEnd() {
        // Listeners that are only a plain AdListener do not hear that playback ended.
        if (adListener instanceof RewardAdListener) {
            ((RewardAdListener) adListener).onVideoPlayEnd();
        }
    }

    // Record original status bar and navigation bar settings to restore them later
    // 记录用户原始状态栏和导航栏设置，用于后续恢复。
    public int savedSystemUiVisibility = 0;  // Record original system UI flags / 记录原始系统UI标志
    /**
     * These fields hold what the last enterFullScreen captured, or these defaults if nothing was
     * captured; exitFullScreen writes them back without checking which.
     */
    public int savedWindowFlags = 0;         // Record original window flags / 记录原始窗口标志
    public boolean insetsHidden = false;     // Record if bars are hidden via insets controller / 记录是否通过insets控制器隐藏状态栏
    public int savedSystemBarsBehavior = 0;  // Record original system bars behavior (Android 11+) / 记录原始系统栏行为（Android 11+）
    // 记录原始状态栏和导航栏可见性
    public boolean statusBarVisible = true;
    /**
     * Both visibility flags start true and are overwritten only when root insets are available on
     * Android 11 and later; otherwise exitFullScreen shows both bars there.
     */
    public boolean navigationBarVisible = true;
    public int savedStatusBarColor = 0;
    public int savedNavigationBarColor = 0;

    /**
     * Uses no instance state; it returns without change for a null or finishing Activity or a
     * missing window, and reports any exception instead of throwing.
     */
    public static void hideSystemBars(Activity mActivity) {
        try {
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            
            android.view.Window window = mActivity.getWindow();
            if (window == null) {
                return;
            }
            
            // FLAG_FULLSCREEN is set on every API level; Android 11 and later then hide both bars
            // through the insets controller with swipe-to-reveal behavior, while older versions
            // apply legacy flags.
            View decorView = window.getDecorView();
            
            // First: Set flags
            // 第一步：设置标志位
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            
            // 使用WindowInsetsController隐藏系统UI（Android 11+）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 设置允许内容延伸到系统UI区域
                window.setDecorFitsSystemWindows(false);

                // WindowInsetsController获取逻辑
                if (decorView.getWindowInsetsController() != null) {
                    // 隐藏状态栏和导航栏
                    decorView.getWindowInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    // 设置行为为：手势滑动临时显示，然后自动隐藏
                    decorView.getWindowInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                // Android 10及以下使用setSystemUiVisibility
                decorView.post(() -> {
                    // Posted to the decor view so the legacy flags are applied from its message
                    // queue; IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide
                    // again.
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    );
                });
            }
        } catch (Exception e) {
            ErrorReporter.report("RewardVideoAd", e);
        }
    }

    @Override
    public final void enterFullScreen(Activity activity) {
        // Backup user's original status bar settings before setting immersive mode to restore them later
        // 在设置沉浸式之前保存用户原始的状态栏设置，以便后续恢复
        try {
            // Capture happens before hideSystemBars, so the saved values describe the host's own
            // window rather than the immersive state; a null or finishing Activity skips the
            // capture but still reaches hideSystemBars and the base call.
            if (activity != null && !activity.isFinishing()) {
                Window window = activity.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();

                    // 保存原始窗口标志
                    WindowManager.LayoutParams attrs = window.getAttributes();
                    savedWindowFlags = attrs.flags;
                    savedStatusBarColor = window.getStatusBarColor();
                    savedNavigationBarColor = window.getNavigationBarColor();

                    // 保存系统UI可见性
                    savedSystemUiVisibility = decorView.getSystemUiVisibility();

                    // Derived from the legacy layout flags: either LAYOUT_FULLSCREEN or
                    // LAYOUT_HIDE_NAVIGATION set counts as content already drawn behind the bars,
                    // which exitFullScreen turns back into setDecorFitsSystemWindows(false).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11 (API 30)+
                        // 检查原始是否已通过insets控制器隐藏
                        insetsHidden = (savedSystemUiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0
                                || (savedSystemUiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) != 0;

                        // 保存原始系统栏行为（仅保存，不改变）
                        android.view.WindowInsetsController controller = decorView.getWindowInsetsController();
                        if (controller != null) {
                            savedSystemBarsBehavior = controller.getSystemBarsBehavior();
                        }

                        // 保存状态栏和导航栏当前可见性（用于后续恢复）
                        android.view.WindowInsets insets = decorView.getRootWindowInsets();
                        // Root insets are null when the decor view is not attached, and then the
                        // previous visibility values are kept.
                        if (insets != null) {
                            statusBarVisible = insets.isVisible(android.view.WindowInsets.Type.statusBars());
                            navigationBarVisible = insets.isVisible(android.view.WindowInsets.Type.navigationBars());
                        }
                    }
                }
            }
        } catch (Exception e) {
            ErrorReporter.report("RewardVideoAd", e);
        }

        // Hide system bars, then call super's implementation
        // 隐藏系统栏后调用父类的实现
        hideSystemBars(activity);
        // Runs even when the capture failed, since the try block above only reports its
        // exceptions.
        super.enterFullScreen(activity);
    }

    @Override
    public final void verifyReward() {
        try {
            // The success UI and the status-0 report come first, so both happen whether or not a
            // server check later grants the reward.
            showRewardSuccess();
            ErrorReporter.reportEvent(activity, 11, 0, 0, "");
            RewardInfo rewardInfo = new RewardInfo();
            AdInfo.TemplateConfig amountConfig = AdTemplates.getTemplateConfig(bid.adInfo);
            // A missing template config gives an amount of 0 and a null name; the request id
            // doubles as the transaction id.
            rewardInfo.setRewardAmount(amountConfig != null ? amountConfig.rewardAmount : 0);
            AdInfo.TemplateConfig nameConfig = AdTemplates.getTemplateConfig(bid.adInfo);
            rewardInfo.setRewardName(nameConfig != null ? nameConfig.rewardName : null);
            rewardInfo.setUserId(loadParams.userId);
            rewardInfo.setTransId(requestId);
            rewardInfo.setExtraInfo(loadParams.extraInfo);

            AdInfo.TemplateConfig verifyConfig = AdTemplates.getTemplateConfig(bid.adInfo);
            // rewardVerifyType 1 defers the result to a server check, whose RewardVerifyCallback
            // marks this same RewardInfo valid or invalid; any other type is granted locally, and
            // only a RewardAdListener hears about it.
            if (verifyConfig != null && verifyConfig.rewardVerifyType==1) {
                ErrorCallback.requestRewardVerify(loadParams.userId, requestId, loadParams.extraInfo, bid,
                        new RewardVerifyCallback(this, rewardInfo));
            } else if (adListener instanceof RewardAdListener) {
                rewardInfo.setRewardValid(true);
                ((RewardAdListener) adListener).onRewardVerify(rewardInfo);
            }
        } catch (Exception e) {
            ErrorReporter.report("RewardVideoAd", e);
        }
    }

    @Override
    public final void exitFullScreen() {
        // First: Restore the user's original status bar settings
        // 第一步：恢复用户原始的状态栏设置
        if (activity != null) {
            // Restores through the activity field, not a parameter, and only while that Activity
            // is not finishing; the base exitFullScreen still runs either way.
            try {
                if (!activity.isFinishing()) {
                    android.view.Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        
                        // 恢复原始窗口标志
                        WindowManager.LayoutParams attrs = window.getAttributes();
                        // Overwrites the whole flags word, so FLAG_FULLSCREEN set by
                        // hideSystemBars stays only if it was already in the saved flags.
                        attrs.flags = savedWindowFlags;
                        window.setAttributes(attrs);
                        window.setStatusBarColor(savedStatusBarColor);
                        window.setNavigationBarColor(savedNavigationBarColor);
                        
                        // 恢复系统UI可见性
                        decorView.setSystemUiVisibility(savedSystemUiVisibility);
                        
                        // Restore system bars on Android 11+
                        // Android 11+版本恢复系统栏
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // Restore content extension to normal
                            window.setDecorFitsSystemWindows(!insetsHidden);
                            
                            // Just above, content stays drawn behind the bars only when
                            // insetsHidden was true; here the saved behavior is put back and each
                            // bar is shown or hidden to match its saved visibility.
                            android.view.WindowInsetsController controller = decorView.getWindowInsetsController();
                            if (controller != null) {
                                // Restore original behavior
                                controller.setSystemBarsBehavior(savedSystemBarsBehavior);
                                
                                // Explicitly restore visibility of status bar and navigation bar based on saved state
                                if (statusBarVisible) {
                                    controller.show(android.view.WindowInsets.Type.statusBars());
                                } else {
                                    controller.hide(android.view.WindowInsets.Type.statusBars());
                                }
                                
                                if (navigationBarVisible) {
                                    controller.show(android.view.WindowInsets.Type.navigationBars());
                                } else {
                                    controller.hide(android.view.WindowInsets.Type.navigationBars());
                                }
                            }
                        } else {
                            // Below Android 11 the saved legacy flags are the only bar state to
                            // restore.
                            decorView.setSystemUiVisibility(savedSystemUiVisibility);
                        }
                    }
                }
            } catch (Exception e) {
                ErrorReporter.report("RewardVideoAd", e);
            }
        }

        // Call parent implementation
        // 再调用父类实现
        super.exitFullScreen();
    }

    @Override
    public final void onActivityResume() {
        // Base resume handling runs first; then, if the ad is already shown, the bars are hidden
        // again 100 ms later through the decor view's queue.
        super.onActivityResume();

        // Hide system navigation bar after full screen ad
        // 在全屏广告之后重新隐藏系统导航栏
        if (isShow) {
            if (activity != null) {
                activity.getWindow().getDecorView().postDelayed(() -> {
                    hideSystemBars(activity);
                }, 100);
            }
        }
    }

    public final void showRewardSuccess() {
        try {
            // Only views extending BaseRewardVideoAdView have the tip, icon and effect views; the
            // inner catch reports view failures under the view's name, leaving the outer one for
            // the type check and cast.
            if(adView instanceof com.zenvero.advista.mob.view.BaseRewardVideoAdView){
                BaseRewardVideoAdView rewardVideoAdView = (com.zenvero.advista.mob.view.BaseRewardVideoAdView)adView;
                try {
                    rewardVideoAdView.rewardTipView.setText(R$string.advista_reward_video_success);
                    rewardVideoAdView.rewardIconView.setVisibility(View.VISIBLE);
                    rewardVideoAdView.rewardEffectView.setVisibility(View.VISIBLE);
                    AnimUtils.playRewardAnim(rewardVideoAdView.rewardIconView, rewardVideoAdView.rewardEffectView);
                } catch (Exception e) {
                    ErrorReporter.report("BaseRewardVideoAdView", e);
                }
            }
        }catch (Exception e){
            ErrorReporter.report("RewardVideoAd", e);
        }
    }
}
