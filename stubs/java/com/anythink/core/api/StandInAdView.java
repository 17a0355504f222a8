package com.anythink.core.api;

import android.content.Context;
import android.view.View;

import com.anythink.core.basead.adx.api.IATAdxHandler;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in (not TopOn's code): the plain view of a TopOn ad, which records the show and runs its
 * exposure once on screen and whose performed click is the ad's click; and the info of a filled
 * ad, whose ADX notices are recorded.
 */
public final class StandInAdView extends View {
    private final String show;
    private final Runnable exposure;

    public StandInAdView(Context context, String placementId, Runnable exposure, Runnable click) {
        super(context);
        this.show = "show " + placementId;
        this.exposure = exposure;
        setOnClickListener(v -> click.run());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StandInNetwork.record("topon", show);
        StandInNetwork.post(exposure);
    }

    public static ATAdInfo adInfo(int price) {
        return new ATAdInfo(price, new IATAdxHandler() {
            @Override
            public void notifyWin(Map<String, Object> extras) {
                StandInNetwork.record("topon", "win " + price);
            }

            @Override
            public void notifyLose(LOSS_REASON reason, Number winPrice, Map<String, Object> extras) {
                StandInNetwork.record("topon", "loss " + winPrice.intValue());
            }
        });
    }
}
