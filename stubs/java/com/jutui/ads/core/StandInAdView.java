package com.jutui.ads.core;

import android.content.Context;
import android.view.View;

import com.jutui.ads.core.modle.IJuTuiBiddingAdData;

import standin.StandInNetwork;

/**
 * Stand-in (not JuTui's code): the plain view of a JuTui ad. Placed on screen it records the show
 * and runs its exposure; a click on it is the ad's click. Also the bidding data of a filled ad,
 * which records its notices.
 */
public final class StandInAdView extends View {
    private final String show;
    private final Runnable exposure;

    public StandInAdView(Context context, String slotId, Runnable exposure, Runnable click) {
        super(context);
        this.show = "show " + slotId;
        this.exposure = exposure;
        setOnClickListener(v -> click.run());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StandInNetwork.record("jutui", show);
        StandInNetwork.post(exposure);
    }

    public static IJuTuiBiddingAdData biddingData(long price) {
        return new IJuTuiBiddingAdData() {
            @Override
            public long getEcpm() {
                return price;
            }

            @Override
            public void notifyWin(int winPrice) {
                StandInNetwork.record("jutui", "win " + winPrice);
            }

            @Override
            public void notifyLoss(int winPrice, LOSS_REASON reason, String winner) {
                StandInNetwork.record("jutui", "loss " + winPrice);
            }
        };
    }
}
