package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.StandInNetwork;

/**
 * Stand-in of the CSJ SDK's express ad (stubs/: only what the adapters call): render reports its
 * view rendered, or fails with standin.csj.render=fail; the view shows and starts its video once
 * on screen, and a click on it is the ad's click.
 */
public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    private final View view;
    private ExpressAdInteractionListener listener;
    private ExpressVideoAdListener videoListener;

    TTNativeExpressAd(Context context, String codeId) {
        view = new StandInAdView(context, codeId, () -> {
            listener.onAdShow(getExpressAdView(), 0);
            if (videoListener != null) {
                videoListener.onVideoAdStartPlay();
            }
        }, () -> listener.onAdClicked(getExpressAdView(), 0));
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener videoListener) {
        this.videoListener = videoListener;
    }

    public void render() {
        boolean fails = StandInNetwork.renderFails("csj");
        StandInNetwork.post(() -> {
            if (fails) {
                listener.onRenderFail(view, "render fail", -2);
            } else {
                listener.onRenderSuccess(view, 0, 0);
            }
        });
    }

    public void setDislikeCallback(android.app.Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
    }
}
