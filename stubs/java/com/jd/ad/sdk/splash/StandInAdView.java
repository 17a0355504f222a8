package com.jd.ad.sdk.splash;

import android.content.Context;
import android.view.View;

import standin.StandInNetwork;

/**
 * Stand-in (not JD's code): the plain view of a JD splash. Placed on screen it records the show and
 * runs its exposure; a click on it is the ad's click.
 */
final class StandInAdView extends View {
    private final String show;
    private final Runnable exposure;

    StandInAdView(Context context, String slotId, Runnable exposure, Runnable click) {
        super(context);
        this.show = "show " + slotId;
        this.exposure = exposure;
        setOnClickListener(v -> click.run());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StandInNetwork.record("jd", show);
        StandInNetwork.post(exposure);
    }
}
