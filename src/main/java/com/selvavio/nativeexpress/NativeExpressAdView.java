package com.selvavio.nativeexpress;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvavio.ad.AdCloseHandler;
import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.AdDownloader;
import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.AdValidator;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.model.AdItem;
import com.selvavio.model.AdResponse;
import com.selvavio.open.api.nativeexpress.StarsNativeExpressAd;
import com.selvavio.open.widget.erase.EraseImageView;
import com.selvavio.open.widget.video.StarsVideoView;

import java.io.File;
import java.util.List;

/**
 * The native express ad's view in its plainest form: the ad's image at the slot's width, its
 * title and a close button. Attached to a window it counts as shown (impression tracking); a tap
 * on the image is a click (click tracking); the close button closes the ad.
 */
public final class NativeExpressAdView extends FrameLayout {
    public final Context context;
    public final Context tracker;
    public AdResponse adData;
    public AdResponse adResponse;
    public final ConfigBean.SlotConfigBean slotConfig;
    public final AdSlot adSlot;
    public final int slotWidth;
    public final int cacheState;
    public final String bidId;
    public AdCloseHandler closeCallback;
    public boolean renderSuccess;
    public boolean loadSucceeded;
    public boolean shown;
    public boolean expanded;
    public int expandedHeight;
    public int layoutState;
    public EraseImageView maskView;
    public StarsVideoView coverView;
    public EraseImageView eraseImageView;
    public EraseImageView eraseView;
    public boolean eraseStarted;
    public boolean needsVisibilityCheck;
    public Object monitorParams;
    public float touchDownX;
    public float touchDownY;
    public float touchUpX;
    public float touchUpY;

    public NativeExpressAdView(Activity activity, AdResponse adResponse, ConfigBean.SlotConfigBean slotConfig, AdSlot adSlot,
                   int slotWidth, int cacheState, String bidId, AdCloseHandler closeCallback) {
        super(activity);
        this.context = activity;
        this.tracker = activity;
        this.adData = adResponse;
        this.adResponse = adResponse;
        this.slotConfig = slotConfig;
        this.adSlot = adSlot;
        this.slotWidth = slotWidth;
        this.cacheState = cacheState;
        this.bidId = bidId;
        this.closeCallback = closeCallback;
    }

    private AdItem item() {
        return adData.items.get(0);
    }

    /** Builds the view; renderSuccess stays false when the ad has no image. */
    public void render() {
        if (!AdValidator.hasMaterial(adData) || !AdValidator.isNotEmpty(item().creative.material.images)) {
            return;
        }
        String url = item().creative.material.images.get(0).url;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setOnTouchListener(new TouchPointRecorder(this));
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onAdClick();
            }
        });
        column.addView(image, new LinearLayout.LayoutParams(slotWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (item().creative.material.title != null) {
            TextView title = new TextView(context);
            title.setText(item().creative.material.title.text);
            column.addView(title);
        }
        addView(column);
        TextView close = new TextView(context);
        close.setText("✕");
        close.setOnClickListener(new CloseActionListener(this));
        addView(close, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.TOP | android.view.Gravity.END));
        File file = new File(AdCacheManager.cacheFile.imageDir, AdCacheManager.cacheFile.fileName(url));
        if (file.exists()) {
            loadImage(url, image, "big");
        } else {
            AdDownloader.instance.download(url, file, new BigImageDownloadListener(this, url, image));
        }
        renderSuccess = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!renderSuccess || shown || closeCallback == null) {
            return;
        }
        shown = true;
        if (item().tracking != null) {
            AdTracker.reportImpression(item().adId, item().tracking.impressionUrls, String.valueOf(item().price),
                    adSlot.getSlotId(), adSlot.getUuid());
        }
        StarsNativeExpressAd.NativeExpressAdListener listener = closeCallback.host.listener;
        if (listener != null) {
            listener.onNativeExpressAdShow();
        }
        StatisticsImpl.getInstance().sendBuriedData("sdk_show_success", new BuriedDataBuilder()
                .setSdkShow(adSlot.getSlotId(), adSlot.getUuid(), "a0")
                .setSdkShowSuccess(item().bidPrice, System.currentTimeMillis() - closeCallback.host.showStartTime));
    }

    private void onAdClick() {
        if (closeCallback == null) {
            return;
        }
        if (item().tracking != null) {
            AdTracker.reportClick(item().adId, item().tracking.clickUrls, touchDownX, touchDownY, touchUpX, touchUpY, 0,
                    adSlot.getSlotId(), adSlot.getUuid());
        }
        StarsNativeExpressAd.NativeExpressAdListener listener = closeCallback.host.listener;
        if (listener != null) {
            listener.onNativeExpressAdClick();
        }
        StatisticsImpl.getInstance().sendBuriedData("sdk_click",
                new BuriedDataBuilder().setSdkClick(adSlot.getSlotId(), adSlot.getUuid(), "a0", 0));
    }

    /** Draws the cached image of url into the view; tag names the template part it belongs to. */
    public void loadImage(String url, ImageView view, String tag) {
        File file = new File(AdCacheManager.cacheFile.imageDir, AdCacheManager.cacheFile.fileName(url));
        view.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        loadSucceeded = true;
    }

    public void loadImageGroup(List urls, ImageView view, ImageView view2, ImageView view3) {
        ImageView[] views = {view, view2, view3};
        for (int i = 0; i < views.length && i < urls.size(); i++) {
            loadImage((String) urls.get(i), views[i], "gi");
        }
    }

    public void loadImagePair(String url, ImageView bigImage, ImageView smallImage) {
        loadImage(url, bigImage, "big");
        loadImage(url, smallImage, "small");
    }

    public void loadVideoImage(String url, ImageView view) {
        loadImage(url, view, "video");
    }

    /** Folds the expanded layout back to height. */
    public void animateLayout(int height, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
        expanded = false;
    }

    /** 0 expanded, other states are only recorded. */
    public void setLayoutState(int state) {
        layoutState = state;
        if (state == 0) {
            expanded = true;
        }
    }

    public void release() {
        removeAllViews();
        closeCallback = null;
        adData = null;
        adResponse = null;
        maskView = null;
        coverView = null;
        eraseImageView = null;
        eraseView = null;
    }
}
