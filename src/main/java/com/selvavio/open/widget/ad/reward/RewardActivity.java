package com.selvavio.open.widget.ad.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.AdDownloader;
import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.LoadResultCallback;
import com.selvavio.common.AdBeanUtils;
import com.selvavio.core.util.LocalBroadcastManager;
import com.selvavio.model.AdItem;
import com.selvavio.model.AdMaterial;
import com.selvavio.model.AdResponse;

import java.io.File;

/**
 * The reward video's screen in its plainest form: the ad's image for as long as its video runs
 * (the video's duration, 15 s without one), then the reward and a close button. Every event goes
 * to the ad as a "callback_action" local broadcast with the event's name.
 */
public final class RewardActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdResponse adBean;
    private AdItem item;
    private long slotId;
    private String uuid;
    private boolean shown;
    private TextView closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adBean = (AdResponse) getIntent().getSerializableExtra("adBean");
        slotId = getIntent().getLongExtra("slotId", 0L);
        uuid = getIntent().getStringExtra("uuid");
        item = adBean.items.get(0);
        FrameLayout root = new FrameLayout(this);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.tracking != null) {
                    AdTracker.reportClick(item.adId, item.tracking.clickUrls, 0, 0, 0, 0, 0, slotId, uuid);
                }
                send("onAdClick", null);
            }
        });
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        closeButton = new TextView(this);
        closeButton.setText("✕");
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        root.addView(closeButton, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        showImage(image);
    }

    private void showImage(final ImageView image) {
        if (item.creative == null || item.creative.content == null || !AdBeanUtils.isNotEmpty(item.creative.content.images)) {
            return;
        }
        String url = item.creative.content.images.get(0).url;
        final File file = new File(AdCacheManager.cacheFile.imageDir, AdCacheManager.cacheFile.fileName(url));
        if (file.exists()) {
            image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            return;
        }
        AdDownloader.instance.download(url, file, new LoadResultCallback() {
            @Override
            public void onCacheResult(boolean success) {
                if (success) {
                    image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shown) {
            return;
        }
        shown = true;
        if (item.tracking != null) {
            AdTracker.reportImpression(item.adId, item.tracking.impressionUrls, String.valueOf(item.price), slotId, uuid);
        }
        send("onAdShow", null);
        int seconds = 15;
        if (AdBeanUtils.hasVideo(adBean)) {
            AdMaterial video = item.creative.materialGroup.materials.get(0);
            seconds = video.duration > 0 ? video.duration : seconds;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (item.tracking != null) {
                    AdTracker.reportEvent(item.adId, "VIDEO_COMPLETE", item.tracking.videoCompleteUrls);
                }
                send("onVideoComplete", null);
                send("onRewardArrived", "true");
                closeButton.setVisibility(View.VISIBLE);
            }
        }, seconds * 1000L);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (shown) {
            if (item.tracking != null) {
                AdTracker.reportEvent(item.adId, "VIDEO_CLOSE", item.tracking.videoCloseUrls);
            }
            send("onAdClose", null);
        }
        super.onDestroy();
    }

    private void send(String event, String valid) {
        Intent intent = new Intent("callback_action");
        intent.putExtra("event", event);
        intent.putExtra("valid", valid);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
