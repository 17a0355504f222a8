package com.zenvero.advista.mob.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.zenvero.advista.R$string;
import com.zenvero.advista.mob.ad.ErrorCallback;
import com.zenvero.advista.mob.ad.TemplateAd;
import com.zenvero.advista.sdk.AdLoadParams;

import bidding.BidResponse;

/**
 * Reward video: plays the video material (muted if asked); after 15 seconds the video counts as
 * watched, the reward is verified, and a close button appears.
 */
public class BaseRewardVideoAdView extends BaseAdView {
    public static final int REWARD_SECONDS = 15;

    public final VideoView videoView;
    public final TextView rewardTipView;
    public final ImageView rewardIconView;
    public final View rewardEffectView;

    public BaseRewardVideoAdView(Activity activity, AdLoadParams loadParams, BidResponse bid, ErrorCallback errorCallback,
                                 TemplateAd ad, int tipGravity) {
        super(activity, loadParams, bid, errorCallback, ad);
        if (ad.resourceLoader != null && ad.resourceLoader.videoFile != null) {
            videoView = new VideoView(activity);
            videoView.setVideoPath(ad.resourceLoader.videoFile.getPath());
            videoView.setOnPreparedListener(player -> {
                if (loadParams.isMute) player.setVolume(0f, 0f);
            });
            videoView.setOnErrorListener((player, what, extra) -> {
                errorCallback.onShowError(what, "video play error");
                return true;
            });
            addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            videoView.start();
        } else {
            videoView = null;
        }
        rewardEffectView = new View(activity);
        rewardEffectView.setVisibility(GONE);
        addView(rewardEffectView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rewardIconView = new ImageView(activity);
        rewardIconView.setVisibility(GONE);
        addView(rewardIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rewardTipView = new TextView(activity);
        addView(rewardTipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, tipGravity));
        startCountDown(REWARD_SECONDS);
    }

    @Override
    public void onCountDownEnd() {
        ad.notifyVideoPlayEnd();
        ad.verifyReward();
        addCornerButton(R$string.advista_close, view -> ad.close());
    }

    @Override
    public void onHostPause() {
        if (videoView != null) videoView.pause();
    }

    @Override
    public void onHostResume() {
        if (videoView != null) videoView.start();
    }
}
