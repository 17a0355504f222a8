package com.selvavio.interstitial;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selvavio.ad.AdHolder;
import com.selvavio.ad.InterstitialAdImpl;
import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.AdDownloader;
import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.AdValidator;
import com.selvavio.common.AdInfoHelper;
import com.selvavio.common.LandingPageLauncher;
import com.selvavio.common.PausableTimer;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.model.AdItem;
import com.selvavio.model.AdResponse;
import com.selvavio.open.widget.StarsCountdownImageView;
import com.selvavio.open.widget.StarsRotateView;
import com.selvavio.open.widget.StarsShakeView;
import com.selvavio.open.widget.StarsSlideView;
import com.selvavio.open.widget.video.StarsVideoView;

import java.io.File;

/**
 * The interstitial's screen in its plainest form: the ad's image and a close button. Shown once
 * resumed (impression tracking, onInterstitialAdShow); a tap on the image is a click (state 1);
 * the close button closes the ad. It finds its ad by the request id in its intent.
 */
public final class InterstitialActivity extends Activity {
    public AdHolder adHolder;
    public AdResponse adBean;
    public AdResponse adInfo;
    public long tag;
    public Context context;
    public float downX;
    public float downY;
    public float upX;
    public float upY;
    public boolean canClose = true;
    public int skipType;
    public int state;
    public PausableTimer timer;
    public PausableTimer showTimer;
    public StarsCountdownImageView countdownImage;
    public StarsCountdownImageView countdownView;
    public StarsVideoView videoView;
    public ImageView soundButton;
    public StarsShakeView shakeView;
    public StarsRotateView rotateView;
    public StarsSlideView slideView;
    public String dspType;
    public long mediaId;
    public long slotId;
    public String requestId;
    public boolean deeplinkPending;
    public ImageView imageView;
    public boolean shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        requestId = getIntent().getStringExtra("requestId");
        InterstitialAdImpl ad = requestId == null ? null : InterstitialAdImpl.showing.get(requestId);
        if (ad == null || ad.adResponse == null) {
            finish();
            return;
        }
        adHolder = new AdHolder(ad);
        ad.interstitialView = this;
        ad.activity = this;
        adBean = ad.adResponse;
        adInfo = ad.adResponse;
        slotId = ad.slotId;
        tag = ad.slotId;
        mediaId = ad.mediaId;
        dspType = AdInfoHelper.resolveDspType(adBean);
        FrameLayout root = new FrameLayout(this);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnTouchListener(new ImageTouchListener(this));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setState(1);
            }
        });
        root.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        countdownImage = new StarsCountdownImageView(this);
        countdownImage.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        countdownImage.setOnClickListener(new CloseButtonListener(this));
        root.addView(countdownImage, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        if (AdValidator.hasImage(adBean)) {
            String url = adBean.items.get(0).creative.content.images.get(0).url;
            File file = new File(AdCacheManager.cacheFile.imageDir, AdCacheManager.cacheFile.fileName(url));
            if (file.exists()) {
                showImage();
            } else {
                AdDownloader.instance.download(url, file, new ImageDownloadListener(this));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shown || adHolder == null) {
            return;
        }
        shown = true;
        InterstitialAdImpl ad = adHolder.ad;
        AdItem item = adBean.items.get(0);
        DataHelperFactory.getInstance().deleteAdById(item.adId);
        if (item.tracking != null) {
            AdTracker.reportImpression(item.adId, item.tracking.impressionUrls, String.valueOf(item.price), slotId, requestId);
        }
        if (ad.listener != null) {
            ad.listener.onInterstitialAdShow();
        }
        StatisticsImpl.getInstance().sendBuriedData("sdk_show_success", new BuriedDataBuilder().setSdkShow(slotId, requestId, "a0")
                .setSdkShowSuccess(ad.getECPM(), System.currentTimeMillis() - ad.showTime));
    }

    /** Shows the ad's image once it is in the cache. */
    public void showImage() {
        String url = adBean.items.get(0).creative.content.images.get(0).url;
        File file = new File(AdCacheManager.cacheFile.imageDir, AdCacheManager.cacheFile.fileName(url));
        imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
    }

    /** 1 is a click on the ad (with the recorded touch points); other states are only recorded. */
    public void setState(int state) {
        this.state = state;
        if (state != 1 || adHolder == null || adHolder.ad.adResponse == null) {
            return;
        }
        AdItem item = adBean.items.get(0);
        if (item.tracking != null) {
            AdTracker.reportClick(item.adId, item.tracking.clickUrls, downX, downY, upX, upY, 0, slotId, requestId);
        }
        if (adHolder.ad.listener != null) {
            adHolder.ad.listener.onInterstitialAdClick();
        }
        StatisticsImpl.getInstance().sendBuriedData("sdk_click", new BuriedDataBuilder().setSdkClick(slotId, requestId, "a0", 0));
        LandingPageLauncher.launch(this, adBean, null);
    }

    public void dismiss() {
        finish();
    }
}
