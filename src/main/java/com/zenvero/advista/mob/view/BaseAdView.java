package com.zenvero.advista.mob.view;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvero.advista.mob.ad.ErrorCallback;
import com.zenvero.advista.mob.ad.TemplateAd;
import com.zenvero.advista.sdk.AdLoadParams;

import java.io.File;

import bidding.BidResponse;

/**
 * The view of a template ad: its image material and title, a click on it going to the ad, a corner
 * button, and a countdown in seconds that pauses while countDownPaused is set.
 */
public class BaseAdView extends FrameLayout {
    public final TemplateAd ad;
    public final AdLoadParams loadParams;
    public final BidResponse bid;
    public final ErrorCallback errorCallback;
    public final ImageView imageView;
    public final TextView titleView;
    public TextView countDownView;
    public int countDown;
    public boolean countDownPaused;
    public final Runnable tick = this::tick;

    public BaseAdView(Activity activity, AdLoadParams loadParams, BidResponse bid, ErrorCallback errorCallback, TemplateAd ad) {
        super(activity);
        this.ad = ad;
        this.loadParams = loadParams;
        this.bid = bid;
        this.errorCallback = errorCallback;
        imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (ad.resourceLoader != null && !ad.resourceLoader.files.isEmpty()) {
            File image = ad.resourceLoader.files.get(0);
            imageView.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
        }
        imageView.setOnClickListener(view -> ad.onAdClick());
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(activity);
        titleView.setText(bid.adInfo.getAdTitle());
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public TextView addCornerButton(int textId, View.OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(textId);
        button.setOnClickListener(listener);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return button;
    }

    /** The countdown runs from when the view is attached. */
    public void startCountDown(int seconds) {
        countDown = seconds;
        countDownView = new TextView(getContext());
        countDownView.setText(String.valueOf(seconds));
        addView(countDownView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        postDelayed(tick, 1000);
    }

    public void tick() {
        if (!countDownPaused) {
            countDown--;
            countDownView.setText(String.valueOf(countDown));
            if (countDown <= 0) {
                onCountDownEnd();
                return;
            }
        }
        postDelayed(tick, 1000);
    }

    public void onCountDownEnd() {
    }

    public void onHostPause() {
    }

    public void onHostResume() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
