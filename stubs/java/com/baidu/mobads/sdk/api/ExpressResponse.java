package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;

import standin.StandInNetwork;

/**
 * Stand-in of one Baidu express feed ad (stubs/: only what the adapters call): render makes its
 * view, or fails with standin.bd.render=fail; the view reports its exposure once on screen and a
 * click on it is the ad's click; bidding notices are recorded.
 */
public class ExpressResponse {
    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressCloseListener {
        void onAdClose(ExpressResponse response);
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    private final Context context;
    private final String adPlaceId;
    private final int price;
    private ExpressInteractionListener listener;
    private View view;

    ExpressResponse(Context context, String adPlaceId, int price) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.price = price;
    }

    public String getECPMLevel() {
        return String.valueOf(price);
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdCloseListener(ExpressCloseListener listener) {
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
    }

    public void render() {
        boolean fails = StandInNetwork.renderFails("bd");
        StandInNetwork.post(() -> {
            if (fails) {
                listener.onAdRenderFail(null, "render fail", -2);
                return;
            }
            view = new View(context) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    StandInNetwork.record("bd", "show " + adPlaceId);
                    StandInNetwork.post(listener::onAdExposed);
                }
            };
            view.setOnClickListener(v -> listener.onAdClick());
            listener.onAdRenderSuccess(view, 0, 0);
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener) {
        StandInNetwork.record("bd", "win " + info.get("ecpm"));
    }

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener) {
        StandInNetwork.record("bd", "loss " + info.get("ecpm"));
    }
}
