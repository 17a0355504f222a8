package cn.vlion.ad.inland.core;

import android.content.Context;
import android.view.View;

import cn.vlion.ad.inland.core.config.VlionAdError;
import standin.StandInNetwork;

/**
 * Stand-in (not Vlion's code): the load and the ad view that the Vlion splash, interstitial,
 * banner, feed and draw stand-ins share. A load fills at the price of standin.vlion.price, or
 * fails with no fill; with standin.vlion.render=fail the filled ad fails to render. The ad view is
 * a plain view whose performed click is the ad's click.
 */
public final class VlionStandIn {
    private VlionStandIn() {
    }

    /** Loads; rendered runs after a good render, before it is reported. */
    public static void load(VlionAdListener listener, Runnable rendered) {
        int price = StandInNetwork.price("vlion");
        boolean renderFails = StandInNetwork.renderFails("vlion");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdLoadFailure(new VlionAdError(-1, "no fill"));
                return;
            }
            listener.onAdLoadSuccess(price);
            if (renderFails) {
                listener.onAdRenderFailure(new VlionAdError(-2, "render fail"));
            } else {
                rendered.run();
            }
        });
    }

    public static View adView(Context context, View.OnClickListener onClick) {
        View view = new View(context);
        view.setOnClickListener(onClick);
        return view;
    }

    /** Reports the exposure once the view is on screen. */
    public static void exposeWhenAttached(View view, Runnable exposure) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                StandInNetwork.post(exposure);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
