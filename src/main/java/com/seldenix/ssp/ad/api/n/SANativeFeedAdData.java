package com.seldenix.ssp.ad.api.n;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.compat.SDKKeep;
import com.seldenix.ssp.ad.core.base.type.MaterialType;
import com.seldenix.ssp.ad.core.base.type.ReactionType;

import java.util.ArrayList;
import java.util.List;

/**
 * A self-rendered ad: the host lays out the material itself and registers its views.
 */
@SDKKeep
public interface SANativeFeedAdData extends SABaseAd {

    Bitmap getSALogoBitmap();

    Bitmap getSALogoBitmapWithoutText();

    MaterialType getMaterialType();

    View getSAVideoView();

    String getMaterialApkName();

    String getMaterialAppIntro();

    String getMaterialAppPublisher();

    String getMaterialDesc();

    String getMaterialIconUrl();

    List<String> getMaterialImgUrl();

    String getMaterialPermissionUrl();

    String getMaterialPrivacyUrl();

    String getMaterialTittle();

    String getMaterialVersionName();

    String getMaterialVideoUrl();

    int getMaterialMainImageWidth();

    int getMaterialMainImageHeight();

    ReactionType getReactionType();

    void registerInteractionView(Activity activity, View view, ViewGroup container, ArrayList<View> views,
                                 InteractionListener listener);

    void registerDownloadListener(DownloadListener listener);

    void registerVideoListener(VideoListener listener);

    void setAdContainerClickable(boolean clickable);

    void playVideo();

    void pauseVideo();

    void stopVideo();

    void replayVideo();

    void setVideoVolume(float left, float right);

    long getVideoDuration();

    interface InteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdError(int code, String message);
    }

    interface DownloadListener {
        void onDownloadStart();

        void onDownloadProcess(int progress);

        void onDownloadComplete();
    }

    interface VideoListener {
        void onVideoReady();

        void onVideoStart();

        void onVideoPause();

        void onVideoEnd();

        void onVideoError(int code, String message);

        void onVideoProgressChange(int progress);
    }
}
