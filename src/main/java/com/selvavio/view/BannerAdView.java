package com.selvavio.view;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selvavio.ad.AdViewListener;
import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.AdDownloader;
import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.AdValidator;
import com.selvavio.ad2.CountdownTask;
import com.selvavio.ad2.LoadResultCallback;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.model.AdItem;
import com.selvavio.model.AdResponse;
import com.selvavio.open.widget.StarsShakeHintView;

import java.io.File;

/**
 * The banner's view: the ad's image filling the view. It counts as shown (impression tracking,
 * once a render) when it is attached to a window, and reports clicks with their tracking.
 */
public final class BannerAdView extends FrameLayout {
    public AdItem adData;
    public AdResponse adResponse;
    public AdSlot adSlot;
    public ConfigBean.SlotConfigBean slotConfig;
    public View contentView;
    public ImageView imageView;
    public View.OnClickListener clickListener;
    public StarsShakeHintView shakeHintView;
    public AdViewListener adViewListener;
    public CountdownTask countdownTask;
    public boolean rendered;
    public boolean exposed;
    public boolean clicked;
    public String uuid;
    public String trackId;
    public String clickId;

    public BannerAdView(AdResponse adResponse, AdSlot adSlot, ConfigBean.SlotConfigBean slotConfig, String trackId,
                        AdViewListener adViewListener) {
        super(adViewListener.banner.activity);
        this.adResponse = adResponse;
        this.adSlot = adSlot;
        this.slotConfig = slotConfig;
        this.trackId = trackId;
        this.adViewListener = adViewListener;
        this.uuid = adSlot.getUuid();
        render();
    }

    /** Builds the view from adResponse; rendered stays false when the ad has no image. */
    public void render() {
        if (rendered || !AdValidator.hasImage(adResponse)) {
            return;
        }
        adData = adResponse.ads.get(0);
        exposed = false;
        clicked = false;
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        contentView = imageView;
        clickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                clicked = true;
                if (adData.tracking != null) {
                    AdTracker.reportClick(adData.adId, adData.tracking.clickUrls, 0, 0, 0, 0, 0, adSlot.getSlotId(), uuid);
                }
                if (adViewListener != null) {
                    adViewListener.onAdClick();
                }
            }
        };
        imageView.setOnClickListener(clickListener);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        final String url = adData.creative.content.images.get(0).url;
        final File file = new File(AdCacheManager.cacheFile.imageDir, AdCacheManager.cacheFile.fileName(url));
        if (file.exists()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        } else {
            final ImageView target = imageView;
            AdDownloader.instance.download(url, file, new LoadResultCallback() {
                @Override
                public void onCacheResult(boolean success) {
                    if (success) {
                        target.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                    }
                }
            });
        }
        rendered = true;
        if (isAttachedToWindow()) {
            expose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        expose();
    }

    private void expose() {
        if (!rendered || exposed || adData == null) {
            return;
        }
        exposed = true;
        if (adData.tracking != null) {
            AdTracker.reportImpression(adData.adId, adData.tracking.impressionUrls, String.valueOf(adData.price),
                    adSlot.getSlotId(), uuid);
        }
        if (adViewListener != null) {
            adViewListener.onAdShow();
        }
    }
}
