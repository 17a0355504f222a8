/*
 * Builds and runs a full-screen splash ad view for one ad response. The constructor stores the
 * slot, the ad data and the slot config, then inflates the layout through initViews. It next tries
 * to draw the red-packet image and the main image from the local cache, and starts a download with
 * a stored callback for any file that is not cached yet. initViews works out the countdown length
 * and an interaction type, and attaches the matching shake, rotate, slide or click views; showAd
 * starts them, sets the shown flag, notifies the container's listener and reports the impression.
 * handleClick acts only once shown is set, closeAd reports video events before the skip or close
 * callback, and destroy releases every view, timer and reference.
 */
package com.selvavio.splash;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.selvavio.ad.SplashAdEventListener;
import com.selvavio.ad.SplashContainer;
import com.selvavio.ad.SplashAdImpl;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.core.util.DensityUtils;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.interaction.AdRecordManager;
import com.selvavio.interaction.SensorMotionDetector;
import com.selvavio.interaction.SlideTouchListener;
import com.selvavio.model.AdMaterial;
import com.selvavio.model.AdResponse;
import com.selvavio.model.AdSettings;
import com.selvavio.support.ActionHandler;
import com.selvavio.ad2.AdCacheFile;
import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.AdCacheStore;
import com.selvavio.ad2.AdDownloader;
import com.selvavio.support.AdEventRegistry;
import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.AdTypeChecker;
import com.selvavio.ad2.AdValidator;
import com.selvavio.ad2.BlurUtils;
import com.selvavio.open.api.splash.StarsSplashAd;
import com.selvavio.open.logging.StarsLog;
import com.selvavio.open.widget.FeedbackDialog;
import com.selvavio.open.widget.StarsRotateView;
import com.selvavio.open.widget.StarsShakeView;
import com.selvavio.open.widget.StarsSkipView;
import com.selvavio.open.widget.StarsSlideView;
import com.selvavio.open.widget.redpack.StarsRedPacketRainView;
import com.selvavio.open.widget.video.StarsVideoView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public final class SplashAdView extends FrameLayout {

    /**
     * These coordinates are passed to AdTracker.reportClick on every click. No method in this
     * class assigns them, so they stay 0 unless they are written from outside.
     */
    public float touchDownX = 0.0F;
    public float touchDownY = 0.0F;
    public float touchUpX = 0.0F;
    public float touchUpY = 0.0F;

    /**
     * Opens the feedback dialog for the first ad item. When the response has no item, nothing
     * happens. initViews binds this method to the feedback button.
     */
    public final void onFeedbackClick(View view) {
        if (AdValidator.hasAdItem(adData)) {
            FeedbackDialog.show(this.activity, adData.items.get(0));
        }
    }

    /**
     * 关闭开屏广告
     */
    public final void closeAd(boolean isSkip, boolean videoCompleted) {
        // isSkip picks the skip callback over the close callback, and videoCompleted is read only
        // for the VIDEO_COMPLETE report. Video events are sent only when a video view exists and
        // completion URLs are present. In that case VIDEO_CLOSE is sent even when the video did
        // not finish.
        StarsLog.d(adSlot.getSlotId(), "splash view close", new Object[0]);
        if (videoView != null) {
            if (AdValidator.hasTracking(adData) && AdValidator.isNotEmpty(adData.items.get(0).tracking.videoCompleteUrls)) {
                if (AdValidator.hasVideo(adData) && videoCompleted) {
                    // VIDEO_COMPLETE also needs the countdown to equal the video's own duration,
                    // meaning a shorter custom duration did not cut the countdown. For example, a
                    // 15 s video with a 15 s countdown qualifies, but a 15 s video with a 5 s
                    // custom countdown never does.
                    if (this.countdownSeconds == adData.items.get(0).creative.content.videos.get(0).duration) {
                        AdTracker.reportEvent(adId, "VIDEO_COMPLETE", adData.items.get(0).tracking.videoCompleteUrls);
                    }
                }
                AdTracker.reportEvent(adId, "VIDEO_CLOSE", adData.items.get(0).tracking.videoCloseUrls);
            }
        }

        // With a container, the ad object's destroy runs after the listener callback. Without one,
        // this view tears itself down directly.
        if (splashAdWrapper != null) {
            if (isSkip) {
                StarsLog.d(adSlot.getSlotId(), "ad view skip", new Object[0]);
                SplashContainer wrapper = splashAdWrapper;
                StarsLog.i(wrapper.splashAd.slotId, "splash ad skip", new Object[0]);
                StarsSplashAd.SplashAdListener listener = wrapper.splashAd.splashListener;
                if (listener != null) {
                    listener.onSplashAdSkip();
                }
                wrapper.splashAd.destroy();
            } else {
                StarsLog.d(adSlot.getSlotId(), "ad view close", new Object[0]);
                SplashContainer wrapper = splashAdWrapper;
                StarsLog.i(wrapper.splashAd.slotId, "splash ad close", new Object[0]);
                StarsSplashAd.SplashAdListener listener = wrapper.splashAd.splashListener;
                if (listener != null) {
                    listener.onSplashAdClose();
                }
                wrapper.splashAd.destroy();
            }
        } else {
            destroy();
        }
    }

    public final void handleClick(int triggerSource) {
        // Clicks are ignored entirely before showAd sets shown, and again after destroy resets it.
        if (shown) {
            StarsLog.i(adSlot.getSlotId(), "splash view click", new Object[0]);
            //仅在允许重复点击，或不允许重复点击且尚未点击过的情况下，回调点击事件
            if (AdTypeChecker.isClickable(adData)
                    && (AdTypeChecker.allowsRepeatClick(this.slotConfig)
                    || !AdTypeChecker.allowsRepeatClick(this.slotConfig) && !clicked)) {
                // The listener callback follows the repeat rule, which comes down to
                // allowsRepeatClick or not yet clicked. The statistics, click tracking and click
                // action below run on every accepted click whatever that rule says.
                SplashContainer wrapper = splashAdWrapper;
                if (wrapper != null) {
                    StarsLog.i(wrapper.splashAd.slotId, "splash ad click", new Object[0]);
                    StarsSplashAd.SplashAdListener listener = wrapper.splashAd.splashListener;
                    if (listener != null) {
                        listener.onSplashAdClick();
                    }
                }
            }
            // clicked is set here so that later clicks see it when repeat clicks are not allowed.
            // A click also stops the exposure timer that showAd started.
            clicked = true;
            if (this.countdownTimer != null) {
                this.countdownTimer.cancel();
                this.countdownTimer = null;
            }
            // triggerSource goes unchanged to both the statistics event and the click tracking.
            StatisticsImpl.getInstance().sendBuriedData("sdk_click", new BuriedDataBuilder().setSdkClick(adSlot.getSlotId(), adSlot.getUuid(), "a0", triggerSource));
            if (AdValidator.hasTracking(adData) && AdValidator.isNotEmpty(adData.items.get(0).tracking.clickUrls)) {
                AdTracker.reportClick(adId, adData.items.get(0).tracking.clickUrls, touchDownX, touchDownY, touchUpX, touchUpY, triggerSource, adSlot.getSlotId(), adSlot.getUuid());
            }
            // This runs the ad's click action with the current activity and ad data. Both are
            // nulled by destroy, so a click after teardown never reaches this line because shown
            // is false by then.
            ActionHandler.actionHandler.handle(this.activity, this.adData, adSlot.getMid(), adSlot.getSlotId(), adSlot.getUuid(), new MuteStateListener(this));
        }
    }

    /**
     * Each release is null-checked and each reference cleared, so a second call only repeats the
     * log, the AdRecordManager removal and the field resets. adSlot is final and is kept, which is
     * why the log line still works after teardown.
     */
    public final void destroy() {
        StarsLog.d(adSlot.getSlotId(), "splash view destroy", new Object[0]);
        //释放跳过按钮
        if (this.skipView != null) {
            if (this.skipView.countdownTask != null) {
                this.skipView.countdownTask.cancel();
                this.skipView.countdownTask = null;
            }
            this.skipView = null;
        }
        //释放广告view
        if (this.splashAdWrapper != null) {
            this.splashAdWrapper = null;
        }
        //关闭原生事件
        AdRecordManager.INSTANCE.remove(activity, adSlot.getUuid());
        // showAd creates a sensor detector only when a shake or rotate view exists.
        if (sensorDetector != null) {
            sensorDetector.stop();
            sensorDetector = null;
        }
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
            this.countdownTimer = null;
        }
        if (this.redPacketRainView != null) {
            this.redPacketRainView.release();
            this.redPacketRainView = null;
        }
        if (this.shakeView != null) {
            this.shakeView.release();
            this.shakeView = null;
        }
        if (this.rotateView != null) {
            this.rotateView.release();
            this.rotateView = null;
        }
        if (this.slideView != null) {
            this.slideView.release();
            this.slideView = null;
        }
        if (this.slotDownloadCallback != null) {
            this.slotDownloadCallback = null;
        }
        if (this.redPacketCallback != null) {
            this.redPacketCallback = null;
        }
        if (this.videoView != null) {
            this.videoView.release();
            this.videoView = null;
        }
        if (this.activity != null) {
            this.activity = null;
        }
        if (this.adData != null) {
            this.adData = null;
        }
        if (this.slotConfig != null) {
            this.slotConfig = null;
        }
        // adId and chargeData are reset to empty strings, not null.
        this.initialized = false;
        this.clicked = false;
        this.shown = false;
        this.adId = "";
        this.chargeData = "";
    }

    /**
     * adSlot is the only reference that destroy keeps; the slot id and uuid are read from it for
     * logs, statistics and tracking.
     */
    public final AdSlot adSlot;
    public SplashContainer splashAdWrapper;
    /**
     * Every access in this class reads only the first item of the response.
     */
    public AdResponse adData;
    public String adId;

    /**
     * The slot config is the fallback source for interaction settings when the ad carries none. It
     * also supplies the charge type and the repeat-click rule.
     */
    public ConfigBean.SlotConfigBean slotConfig;
    /**
     * showAd sends this as the impression price, in place of the item price, when the slot's
     * charge type is nonzero and this value is non-empty.
     */
    public String chargeData;

    /**
     * initialized is set at the end of initViews. clicked and shown control what handleClick does.
     */
    public boolean initialized;
    public boolean clicked;
    public boolean shown;

    public Activity activity;
    public StarsSkipView skipView;
    /**
     * This is the exposure timer that showAd creates or restarts; a click or destroy cancels it.
     */
    public StartDelayTimer countdownTimer;

    /**
     * Only the ad settings assign this. When the ad has no settings it stays null, and
     * loadRedPacket then returns true without doing anything.
     */
    public String redPacketUrl;
    /**
     * These are the seconds given to the skip view, worked out in initViews from the video
     * duration and the custom duration.
     */
    public int countdownSeconds;
    public int interactionType;
    /**
     * showAd multiplies each sensitivity by 0.1 to get the sensor threshold.
     */
    public int shakeSensitivity;
    public int rotateSensitivity;
    /**
     * Decides which image views loadImage draws into: the blurred video backdrop or the plain
     * splash image.
     */
    public boolean isVideo;
    public SensorMotionDetector sensorDetector;
    public StarsRedPacketRainView redPacketRainView;
    public StarsShakeView shakeView;
    public StarsRotateView rotateView;
    public StarsSlideView slideView;
    /**
     * The download callbacks are kept as fields so that destroy can drop them.
     */
    public ImageLoadCallback slotDownloadCallback;
    public ConditionalPlayCallback redPacketCallback;

    public StarsVideoView videoView;
    public ImageView soundButton;
    public ImageView videoBackground;
    public ImageView splashImage;
    public ImageView splashImageBackground;

    /**
     * Must run before loadRedPacket and loadImage, because it sets redPacketUrl, isVideo and the
     * image and rain views those methods read. Settings on the first ad item replace the slot
     * config as a whole; the two sources are never mixed field by field.
     */
    public final void initViews() {

        int customDuration;
        int slideDistance;
        boolean fullscreenClickable;
        boolean rainShakeClickable;
        boolean muteVideo;

        //获取互动配置和透传数据
        if (AdValidator.hasSettings(adData)) {
            AdSettings settings = adData.items.get(0).settings;
            customDuration = settings.countdown;
            shakeSensitivity = settings.shakeSensitivity;
            rotateSensitivity = settings.rotateSensitivity;
            slideDistance = settings.minSlideDistance;
            fullscreenClickable = settings.fullScreenClick;
            rainShakeClickable = settings.redPacketRain;
            // Sound is on unless the settings turn it off. In the config branch, a videoSound of 0
            // means muted.
            muteVideo = !settings.videoSound;
            redPacketUrl = settings.redPacketUrl;
        } else {
            customDuration = slotConfig.getCountdown();
            shakeSensitivity = slotConfig.getShakeSensitivity();
            rotateSensitivity = slotConfig.getShakeSensitivity();
            slideDistance = slotConfig.getMinSlideDistance();
            fullscreenClickable = slotConfig.getFullScreenClick() == 1;
            // Only the ad settings can enable red-packet rain; the slot config never does.
            rainShakeClickable = false;
            muteVideo = slotConfig.getVideoSound() == 0;
        }

        AdMaterial videoMaterial = null;
        if (AdValidator.hasVideo(adData)) {
            videoMaterial = adData.items.get(0).creative.content.videos.get(0);
        }
        // A missing video gives 0, which the countdown rules below treat as not set.
        int materialCountdown = videoMaterial != null ? videoMaterial.duration : 0;

        //计算倒计时
        if (materialCountdown == 0 && customDuration == 0) {
            // Zero on either side means not set. If both are unset the countdown is 5 s, if one is
            // unset the other is used, and if both are set the shorter one wins. For example,
            // video 15 with custom 5 gives 5, and video 0 with custom 8 gives 8.
            countdownSeconds = 5;
        } else if (materialCountdown == 0) {
            countdownSeconds = customDuration;
        } else if (customDuration == 0) {
            countdownSeconds = materialCountdown;
        } else {
            countdownSeconds = Math.min(materialCountdown, customDuration);
        }

        //配置触发类型
        if (shakeSensitivity != 0) {
            if (fullscreenClickable) {
                interactionType = 1;
            } else if (rainShakeClickable) {
                interactionType = 3;
            } else {
                interactionType = 2;
            }
        } else if (rotateSensitivity != 0) {
            if (fullscreenClickable) {
                interactionType = 4;
            } else if (rainShakeClickable) {
                interactionType = 6;
            } else {
                interactionType = 5;
            }
        } else if (slideDistance != 0) {
            interactionType = 7;
        } else if (fullscreenClickable) {
            interactionType = 8;
        } else if (rainShakeClickable) {
            interactionType = 9;
        }

        // The layout is inflated with attach-to-root set, so every findViewById below searches the
        // added layout.
        LayoutInflater.from(activity).inflate(ResourcesUtils.getXmlPullParser(activity, "starsad_splash_layout"), this, true);

        ConstraintLayout rootLayout = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_root"));
        int statusHeight = DensityUtils.getStatusBarHeight(activity);
        View topGuideline = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_top"));
        // Pads the top guideline by the status bar height so that content starts below the bar.
        topGuideline.setPadding(0, statusHeight, 0, 0);
        // This is the default root touch listener. For slide interaction (type 7) it is replaced
        // further down, because a view holds only one touch listener.
        rootLayout.setOnTouchListener(new TouchPositionListener(this));

        // 接入红包雨
        redPacketRainView = findViewById(ResourcesUtils.getViewId(activity, "starsad_skip_red_pack_rain"));
        // The rain view is looked up for every type, because showAd and loadRedPacket use it
        // without checking the type.
        redPacketRainView.setOnRedPacketClickListener(new RedPackTouchCallback(this));

        //配置反馈按钮
        View feedbackButton = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_btn_feedback"));
        feedbackButton.setOnClickListener(this::onFeedbackClick);

        //找到互动容器，添加互动view
        switch (interactionType) {
            // Type 0 inflates the native action bar stub and makes it the only tappable area.
            case 0: {
                ViewStub viewStub = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_actionbar_native_stub"));
                viewStub.inflate();
                LinearLayout interactionView = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_actionbar_native"));
                interactionView.setOnTouchListener(new DownUpTouchListener(this));
                interactionView.setOnClickListener(new ReloadClickListener(this));
                break;
            }
            // Full-screen click (type 8) makes the whole root clickable.
            case 8: {
                rootLayout.setOnClickListener(new SkipClickListener(this));
                break;
            }
            case 4: {
                ViewStub viewStub = findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_layout"));
                viewStub.inflate();
                this.rotateView = (StarsRotateView) findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_view"));
                rootLayout.setOnClickListener(new ActionClickListener(this));
                break;
            }
            // Types 5 and 6 build the same rotate region layout. Type 6 differs only in that
            // showAd also starts the red-packet rain for it.
            case 5: {
                ViewStub viewStub = findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_region_layout"));
                viewStub.inflate();
                this.rotateView = (StarsRotateView) findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_region_view"));
                LinearLayout rotateRegionView = findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_region_native"));
                rotateRegionView.setOnTouchListener(new SwipeTouchListener(this));
                rotateRegionView.setOnClickListener(new ReplayClickListener(this));
                break;
            }
            case 6: {
                ViewStub viewStub = findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_region_layout"));
                viewStub.inflate();
                this.rotateView = (StarsRotateView) findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_region_view"));
                LinearLayout rotateRegionView = findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_region_native"));
                rotateRegionView.setOnTouchListener(new SwipeTouchListener(this));
                rotateRegionView.setOnClickListener(new ReplayClickListener(this));
                break;
            }
            case 1: {
                ViewStub viewStub = findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_layout"));
                viewStub.inflate();
                this.shakeView = (StarsShakeView) findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_view"));
                rootLayout.setOnClickListener(new RetryClickListener(this));
                break;
            }
            // Types 2 and 3 build the same shake region layout. Type 3 differs only in that showAd
            // also starts the red-packet rain for it.
            case 2: {
                ViewStub viewStub = findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_region_layout"));
                viewStub.inflate();
                this.shakeView = (StarsShakeView) findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_region_view"));
                LinearLayout shakeRegionView = findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_region_native"));
                shakeRegionView.setOnTouchListener(new GestureRecordListener(this));
                shakeRegionView.setOnClickListener(new CloseClickListener(this));
                break;
            }
            case 3: {
                ViewStub viewStub = findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_region_layout"));
                viewStub.inflate();
                this.shakeView = (StarsShakeView) findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_region_view"));
                LinearLayout shakeRegionView = findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_region_native"));
                shakeRegionView.setOnTouchListener(new GestureRecordListener(this));
                shakeRegionView.setOnClickListener(new CloseClickListener(this));
                break;
            }
            case 7: {
                ViewStub viewStub = findViewById(ResourcesUtils.getViewId(activity, "starsad_slide_layout"));
                viewStub.inflate();
                this.slideView = (StarsSlideView) findViewById(ResourcesUtils.getViewId(activity, "starsad_slide_view"));
                // The minimum slide distance goes to SlideTouchListener, which replaces the root's
                // touch listener set earlier.
                rootLayout.setOnTouchListener(new SlideTouchListener(slideDistance, new TouchCoordinatesListener(this)));
                break;
            }
            // Type 9 adds no interaction view here; its rain is started in showAd.
            default:
                break;
        }

        //配置视频播放的容器ViewLayout
        if (videoMaterial != null && !TextUtils.isEmpty(videoMaterial.url)) {
            isVideo = true;
            this.videoView = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_video"));
            this.soundButton = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_sound"));
            videoView.setVisibility(VISIBLE);
            soundButton.setVisibility(VISIBLE);
            // 设置视频View
            AdCacheFile cacheFile = AdCacheManager.cacheFile;
            String videoUrl = videoMaterial.url;
            // The player looks for the video in the cache's video directory, under the file name
            // the cache derives from the URL.
            File videoFile = new File(cacheFile.videoDir, cacheFile.fileName(videoUrl));
            String playCountUrl = videoMaterial.url;
            this.videoView.sourceType = 2;
            this.videoView.cacheFile = videoFile;
            this.videoView.videoUrl = playCountUrl;
            this.videoView.setMuted(muteVideo);
            this.videoView.setMode(4);
            // The sound button is selected exactly when sound is on.
            this.soundButton.setSelected(!muteVideo);
            this.soundButton.setOnClickListener(new SoundToggleClickListener(this));
            this.videoView.setPlayerCallBack(new VideoQuartileTracker(this));

            videoBackground = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_video_bg"));
            videoBackground.setVisibility(VISIBLE);
        } else {
            isVideo = false;
            splashImage = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_iv"));
            splashImageBackground = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_iv_bg"));
        }

        //配置跳过按钮
        skipView = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_skip_view"));
        View touchArea = findViewById(ResourcesUtils.getViewId(activity, "starsad_skip_view_area"));
        touchArea.setOnClickListener(new FirstClickListener(this));
        skipView.setSkipText("跳过");
        skipView.setCallback(new OverlayCallback(this));
        // The skip countdown uses the value worked out above.
        skipView.setDownTime(countdownSeconds);

        initialized = true;
    }

    /**
     * 加载图片
     */
    public final boolean loadImage() {
        // Returns true when there is nothing to draw or drawing succeeded. Returns false when the
        // cached bytes or the target views are missing, or when decoding throws. The constructor
        // treats false as the signal to download the materials.
        try {
            String imageUrl = "";
            if (AdValidator.hasImage(adData)) {
                imageUrl = adData.items.get(0).creative.content.images.get(0).url;
            }
            if (TextUtils.isEmpty(imageUrl)) {
                // An ad with no image URL needs no image, so this counts as success.
                return true;
            }
            byte[] bitmapBytes = AdCacheManager.cacheFile.readBytes(imageUrl);
            if (bitmapBytes == null) {
                return false;
            }

            // For video ads, the first image only serves as a blurred backdrop behind the player,
            // with a blur radius of 40.
            if (isVideo) {
                if (videoBackground == null || activity == null) {
                    return false;
                } else {
                    Bitmap videoBitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
                    Bitmap blurBitmap = BlurUtils.blur(videoBitmap, 40);
                    Drawable drawable = new BitmapDrawable(activity.getResources(), blurBitmap);
                    videoBackground.setImageDrawable(drawable);
                    return true;
                }
            } else {
                if (activity == null || splashImage == null || splashImageBackground == null) {
                    return false;
                } else {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
                    Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);

                    // An image wider than it is tall is fitted between the top and bottom
                    // guidelines, with 15 dp side margins over a background drawable. Portrait and
                    // square images keep the layout's own params.
                    if (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                        splashImageBackground.setBackgroundResource(ResourcesUtils.getDrawableId(activity, "starsad_ic_splash_bg"));
                        splashImage.setScaleType(ImageView.ScaleType.FIT_XY);

                        ConstraintLayout.LayoutParams layoutParams =
                                new ConstraintLayout.LayoutParams(
                                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                                        ConstraintLayout.LayoutParams.MATCH_PARENT);
                        Guideline startGuideline = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_guideline_top"));
                        Guideline endGuideline = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_guideline_bottom"));
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.topToTop = startGuideline.getId();
                        layoutParams.bottomToBottom = endGuideline.getId();
                        // A height of 0 with top and bottom constraints lets the two guidelines
                        // decide the height, which is ConstraintLayout's match-constraint mode.
                        layoutParams.height = 0;
                        // 设置为左右间距15dp
                        layoutParams.setMargins(DensityUtils.dip2px(15f), 0, DensityUtils.dip2px(15f), 0);

                        splashImage.setLayoutParams(layoutParams);
                    }

                    splashImage.setImageDrawable(drawable);
                    return true;
                }
            }
        } catch (Exception e) {
            StarsLog.e(e, "splash ad image render error");
            return false;
        }
    }

    /**
     * 加载红包图片
     */
    public final boolean loadRedPacket() {
        // Returns true when no red-packet URL is set or the image was applied. Returns false when
        // the cache has no bytes, the bytes do not decode to a bitmap, or the rain view is
        // missing.
        try {
            if (TextUtils.isEmpty(redPacketUrl)) {
                return true;
            }
            byte[] resourceBytes = AdCacheManager.cacheFile.readBytes(this.redPacketUrl);
            if (redPacketRainView != null
                    && resourceBytes != null
                    && resourceBytes.length > 0) {
                Bitmap redPacketImage = BitmapFactory.decodeByteArray(resourceBytes, 0, resourceBytes.length);
                if (redPacketImage != null) {
                    redPacketRainView.setRedPacketBitmap(redPacketImage);
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            StarsLog.e(e, "splash redpack render error");
            return false;
        }
    }

    /**
     * 显示广告
     */
    public final void showAd() {
        //配置开始参数
        if (videoView != null && videoView.getVisibility() == VISIBLE) {
            // Autoplay is turned on only when initViews has made the video view visible.
            videoView.setAutoPlay(true);
        }

        // 红包雨
        if (this.interactionType == 3
                || this.interactionType == 6
                || this.interactionType == 9) {
            // Types 3, 6 and 9 are the ones with red-packet rain, and the rain covers the full
            // screen size.
            redPacketRainView.start(this.activity, DensityUtils.getScreenWidth(), DensityUtils.getScreenHeight());
            redPacketRainView.setVisibility(VISIBLE);
        }

        if (shakeView != null) {
            Activity activity = this.activity;
            int shakeDegree = shakeSensitivity;
            // The threshold is the sensitivity times 0.1, so a sensitivity of 15 gives 1.5.
            // initViews creates at most one of the shake and rotate views, so only one detector is
            // ever made here.
            SensorMotionDetector sensor = new SensorMotionDetector(activity, new AdCloseAction(this, activity));
            this.sensorDetector = sensor;
            sensor.threshold = shakeDegree * 0.1f;
            // The record is keyed by the slot uuid, and destroy removes it.
            AdRecordManager.INSTANCE.record(activity, this.adSlot.getUuid(), 1);
            this.sensorDetector.start();
            this.shakeView.start();
        }

        if (rotateView != null) {
            Activity activity = this.activity;
            int degree = rotateSensitivity;
            SensorMotionDetector sensor = new SensorMotionDetector(activity, new AdCloseAction(this, activity));
            this.sensorDetector = sensor;
            sensor.threshold = degree * 0.1f;
            AdRecordManager.INSTANCE.record(activity, this.adSlot.getUuid(), 1);
            this.sensorDetector.start();
            this.rotateView.start();
        }

        if (slideView != null) {
            this.slideView.start();
        }

        if (skipView != null) {
            this.skipView.start();
        }

        StarsLog.i(adSlot.getSlotId(), "splash view show", new Object[0]);
        // From this point on, handleClick accepts clicks.
        shown = true;

        SplashContainer wrapper = splashAdWrapper;
        if (wrapper != null) {
            StarsLog.i(wrapper.splashAd.slotId, "splash ad show", new Object[0]);
            // Once the ad is shown, its stored record is deleted by ad id.
            DataHelperFactory.getInstance().deleteAdById(wrapper.splashAd.adId);
            // The registry keeps only a weak reference to the listener, while resourceHolder on
            // the ad holds a strong one.
            SplashAdEventListener eventListener = wrapper.splashAd.resourceHolder = new SplashAdEventListener(wrapper);
            AdEventRegistry.INSTANCE.listeners.add(new WeakReference(eventListener));
            wrapper.splashAd.container = wrapper.container;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
            SplashAdImpl splashAd = wrapper.splashAd;
            // Adds the ad's renderer to the container so that it fills it; -1 is MATCH_PARENT.
            splashAd.container.addView(splashAd.renderer, params);
            StarsSplashAd.SplashAdListener listener = wrapper.splashAd.splashListener;
            if (listener != null) {
                listener.onSplashAdShow();
            }
            int ecpm = wrapper.splashAd.getECPM();
            StatisticsImpl instance = StatisticsImpl.getInstance();
            BuriedDataBuilder builder = new BuriedDataBuilder();
            SplashAdImpl shownAd = wrapper.splashAd;
            // The time from load to show is measured from the ad's loadStartTime.
            instance.sendBuriedData("sdk_show_success",
                    builder.setSdkShow(shownAd.slotId, shownAd.uuid, "a0").setSdkShowSuccess(ecpm, System.currentTimeMillis() - wrapper.splashAd.loadStartTime));
        }

        //上报计费相关属性
        if (AdValidator.hasTracking(adData) && AdValidator.isNotEmpty(adData.items.get(0).tracking.impressionUrls)) {
            // The impression price is chargeData when the slot's charge type is nonzero and
            // chargeData is non-empty. Otherwise it is the first item's price as text.
            if (this.slotConfig != null && this.slotConfig.getChargeType() != 0 && !TextUtils.isEmpty(chargeData)) {
                AdTracker.reportImpression(adId, adData.items.get(0).tracking.impressionUrls, chargeData, adSlot.getSlotId(), adSlot.getUuid());
            } else {
                AdTracker.reportImpression(adId, adData.items.get(0).tracking.impressionUrls, String.valueOf(adData.items.get(0).price), adSlot.getSlotId(), adSlot.getUuid());
            }
        }

        // An existing timer is cancelled and started again rather than created anew, so repeated
        // showAd calls restart the same exposure timing.
        if (AdTypeChecker.needsExposureTimer(adData)) {
            if (this.countdownTimer == null) {
                this.countdownTimer = new StartDelayTimer(this);
            } else {
                this.countdownTimer.cancel();
            }
            this.countdownTimer.start();
        }
    }

    /**
     * Builds the whole view tree at once. Any asset missing from the cache starts a download, and
     * its callback is stored in a field so that destroy can drop it.
     */
    public SplashAdView(Activity activity, AdSlot adSlot, String adId,
                         AdResponse adData, ConfigBean.SlotConfigBean slotConfig, SplashContainer splashContainerWrapper) {
        super(activity, null, 0);

        this.activity = activity;
        this.adSlot = adSlot;
        this.adId = adId;
        this.adData = adData;
        this.slotConfig = slotConfig;
        this.splashAdWrapper = splashContainerWrapper;

        initViews();

        // The red packet is loaded first, then the main image, and each failure starts its own
        // download.
        boolean result = loadRedPacket();
        if (!result) {
            redPacketCallback = new ConditionalPlayCallback(this);
            AdCacheFile cacheFile = AdCacheManager.cacheFile;
            // Red-packet images are cached in the image directory, under the file name the cache
            // derives from the URL.
            File cacheFileResult = new File(cacheFile.imageDir, cacheFile.fileName(this.redPacketUrl));
            ConcurrentHashMap taskMap = AdCacheStore.tasks;
            AdDownloader downloader = AdDownloader.INSTANCE;
            downloader.download(this.redPacketUrl, cacheFileResult, this.redPacketCallback);
        }

        result = loadImage();
        if (!result) {
            slotDownloadCallback = new ImageLoadCallback(this);
            ConcurrentHashMap taskMap = AdCacheStore.tasks;
            // downloadMaterials gets the whole ad response and the slot id, not just the image
            // URL.
            AdDownloader.INSTANCE.downloadMaterials(adSlot.getSlotId(), adData, slotDownloadCallback);
        }
    }

    public boolean isInitialized = false;
}
