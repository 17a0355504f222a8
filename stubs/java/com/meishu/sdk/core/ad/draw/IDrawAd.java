package com.meishu.sdk.core.ad.draw;

import android.content.Context;
import android.view.View;

import com.meishu.sdk.core.StandInAd;
import com.meishu.sdk.core.StandInAdView;
import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.utils.ResultBean;

/** Stand-in of the Meishu SDK's draw ad (stubs/): its view shows and plays once on screen; a click on it is the ad's click. */
public class IDrawAd extends StandInAd {
    private final ResultBean result;
    private final View adView;
    private InteractionListener listener;
    private DrawAd.IDrawVideoListener videoListener;

    IDrawAd(Context context, String pid, int price) {
        super(pid);
        result = new ResultBean(price);
        adView = new StandInAdView(context, pid, () -> {
            listener.onAdExposure();
            videoListener.playRenderingStart();
        }, () -> listener.onAdClicked());
    }

    public ResultBean getData() {
        return result;
    }

    public View getAdView() {
        return adView;
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void setOnDrawVideoListener(DrawAd.IDrawVideoListener videoListener) {
        this.videoListener = videoListener;
    }
}
