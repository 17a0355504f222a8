/*
 * Routes activity lifecycle events to the interstitial ad held in an AdHolder, and acts only when
 * the event's activity is the very instance stored on the ad. LifecycleActionMapper turns the raw
 * event into an action number. Each branch then pauses or resumes the view's video, countdown,
 * shake, rotate and slide widgets and timers, or tracks a deeplink. Deeplink handling spans
 * branches through shared static state: action 4 clears deeplinkPending and stamps
 * DeeplinkTimerHolder.timer.startTime, action 1 later reads the elapsed duration, and action 2
 * treats a flag still set as a failed deeplink. Action 5 destroys the ad.
 */
package com.selvavio.ad;

import android.app.Activity;

import com.selvavio.common.AdBeanUtils;
import com.selvavio.ad2.AdTracker;
import com.selvavio.common.DeeplinkTimerHolder;
import com.selvavio.common.EventReporter;
import com.selvavio.common.LandingPageLauncher;
import com.selvavio.common.LifecycleActionMapper;
import com.selvavio.common.LifecycleListener;
import com.selvavio.common.PausableTimer;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.monitor.ExposureMonitor;
import com.selvavio.open.logging.StarsLog;
import com.selvavio.open.widget.StarsCountdownImageView;
import com.selvavio.open.widget.StarsRotateView;
import com.selvavio.open.widget.StarsShakeView;
import com.selvavio.open.widget.StarsSlideView;
import com.selvavio.open.widget.video.StarsVideoView;
import com.selvavio.interstitial.InterstitialActivity;

/**
 * holder.ad is fixed, but its activity and interstitialView fields are read anew on every event,
 * so changes made to them after registration are picked up.
 */
public final class LifecycleHandler implements LifecycleListener {

    public final AdHolder holder;

    public LifecycleHandler(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onLifecycleChange(int event, Activity activity) {
        Activity current = holder.ad.activity;
        // This is a reference comparison, not equals: events from other activities, and any event
        // while the ad has no activity, are dropped.
        if (current == null || current != activity) {
            return;
        }

        // The mapper's action number picks the branch; any value outside 1 to 5 falls to default
        // and does nothing.
        int action = LifecycleActionMapper.toAction(event);
        switch (action) {
            case 1: {
                // back in the app: report how long the deeplink target kept the user away
                InterstitialActivity view = holder.ad.interstitialView;
                if (view != null) {
                    try {
                        // The duration comes from the shared timer whose startTime the stop branch
                        // sets; a result of -1 is handled as no start recorded and is only logged.
                        long duration = DeeplinkTimerHolder.timer.duration();
                        if (duration != -1L) {
                            StarsLog.hiddenInPrint().d("dp background duration:" + duration);
                            // Both checks guard items.get(0): the response must be valid and must
                            // hold deeplink end URLs before they are tracked, while the
                            // sdk_dp_reception event is sent either way once a duration exists.
                            if (AdBeanUtils.isValidResponse(view.adBean)
                                    && AdBeanUtils.isNotEmpty(view.adBean.items.get(0).info.deeplinkEndUrls)) {
                                AdTracker.trackEvent(view.dspType, "DEEPLINK_END",
                                        view.adBean.items.get(0).info.deeplinkEndUrls);
                            }
                            StatisticsImpl.getInstance().sendBuriedData("sdk_dp_reception",
                                    new BuriedDataBuilder().setDp(view.slotId, view.requestId, duration));
                        } else {
                            StarsLog.hiddenInPrint().d("no dp start");
                        }
                    } catch (Throwable e) {
                        StarsLog.e(e);
                    }
                }
                break;
            }
            case 2: {
                // resume
                InterstitialActivity view = holder.ad.interstitialView;
                if (view != null) {
                    try {
                        StarsVideoView videoView = view.videoView;
                        // A video already marked completed is not resumed, whereas the pause
                        // branch pauses the video regardless of completion.
                        if (videoView != null && !videoView.completed) {
                            videoView.resume();
                        }
                        StarsCountdownImageView countdownView = view.countdownView;
                        if (countdownView != null) {
                            PausableTimer countdownTimer = countdownView.timer;
                            if (countdownTimer != null) {
                                countdownTimer.resume();
                            }
                        }
                        StarsShakeView shakeView = view.shakeView;
                        if (shakeView != null) {
                            shakeView.resume();
                        }
                        StarsRotateView rotateView = view.rotateView;
                        if (rotateView != null) {
                            rotateView.resume();
                        }
                        StarsSlideView slideView = view.slideView;
                        if (slideView != null) {
                            slideView.resume();
                        }
                        // Exposure tracking resumes only for a view that has a showTimer; the
                        // monitor is told before the timer itself resumes.
                        if (view.showTimer != null) {
                            ExposureMonitor.INSTANCE.onResume(view.context, view.requestId, 3);
                            view.showTimer.resume();
                        }
                        // the deeplink never sent the app to the background, so it failed
                        if (view.deeplinkPending) {
                            // The flag is cleared before reporting, so a second resume neither
                            // reports DEEPLINK_FAIL again nor opens the landing page a second
                            // time.
                            view.deeplinkPending = false;
                            EventReporter.INSTANCE.report("DEEPLINK_FAIL", view.adBean, view.mediaId, view.slotId,
                                    view.requestId);
                            LandingPageLauncher.launch(view.context, view.adBean, null);
                        }
                        PausableTimer timer = view.timer;
                        if (timer != null) {
                            timer.resume();
                        }
                    } catch (Throwable e) {
                        StarsLog.e(e);
                    }
                }
                break;
            }
            case 3: {
                // pause
                InterstitialActivity view = holder.ad.interstitialView;
                if (view != null) {
                    try {
                        StarsVideoView videoView = view.videoView;
                        if (videoView != null) {
                            // The video is paused whether or not it completed; the resume branch
                            // skips completed videos.
                            videoView.pause(false);
                        }
                        StarsCountdownImageView countdownView = view.countdownView;
                        if (countdownView != null) {
                            PausableTimer countdownTimer = countdownView.timer;
                            if (countdownTimer != null) {
                                countdownTimer.pause();
                            }
                        }
                        StarsShakeView shakeView = view.shakeView;
                        if (shakeView != null) {
                            shakeView.pause();
                        }
                        StarsRotateView rotateView = view.rotateView;
                        if (rotateView != null) {
                            rotateView.pause();
                        }
                        StarsSlideView slideView = view.slideView;
                        if (slideView != null) {
                            slideView.pause();
                        }
                        // ExposureMonitor.onPause runs only when showTimer exists, matching the
                        // onResume call in the resume branch.
                        if (view.showTimer != null) {
                            ExposureMonitor.INSTANCE.onPause(view.context, view.requestId);
                            view.showTimer.pause();
                        }
                        PausableTimer timer = view.timer;
                        if (timer != null) {
                            timer.pause();
                        }
                    } catch (Throwable e) {
                        StarsLog.e(e);
                    }
                }
                break;
            }
            case 4: {
                // stop: a pending deeplink sent the app to the background
                InterstitialActivity view = holder.ad.interstitialView;
                if (view != null) {
                    try {
                        // Only a stop that arrives while a deeplink is pending counts as deeplink
                        // success. Clearing the flag first keeps the resume branch from later
                        // reporting DEEPLINK_FAIL for the same attempt.
                        if (view.deeplinkPending) {
                            view.deeplinkPending = false;
                            StarsLog.hiddenInPrint().d("deeplink background start");
                            if (AdBeanUtils.isValidResponse(view.adBean)
                                    && AdBeanUtils.isNotEmpty(view.adBean.items.get(0).info.deeplinkStartUrls)) {
                                AdTracker.trackEvent(view.dspType, "DEEPLINK_START",
                                        view.adBean.items.get(0).info.deeplinkStartUrls);
                            }
                            // Stamps the shared static timer's start so the back-in-app branch can
                            // measure how long the user stayed away; RewardVideoAdImpl's
                            // constructor resets this start to 0 on each load.
                            DeeplinkTimerHolder.timer.startTime = System.currentTimeMillis();
                            // The duration is sent as 0 because the background period has only
                            // just begun.
                            StatisticsImpl.getInstance().sendBuriedData("sdk_dp_background",
                                    new BuriedDataBuilder().setDp(view.slotId, view.requestId, 0L));
                            StarsLog.d(view.slotId, "deeplink success");
                            EventReporter.INSTANCE.report("DEEPLINK_SUCCESS", view.adBean, view.mediaId, view.slotId,
                                    view.requestId);
                        }
                    } catch (Throwable e) {
                        StarsLog.e(e);
                    }
                }
                break;
            }
            case 5:
                holder.ad.destroy();
                break;
            default:
                break;
        }
    }
}
