package com.tapsdk.tapad;

import android.content.Context;
import android.view.View;

import standin.StandInNetwork;

/**
 * Stand-in (not TapTap's code): the plain view of a TapTap ad. Placed on screen it records the
 * show and runs its exposure; a click on it is the ad's click.
 */
final class StandInAdView extends View {
    private final String show;
    private final Runnable exposure;

    StandInAdView(Context context, long spaceId, Runnable exposure, Runnable click) {
        super(context);
        this.show = "show " + spaceId;
        this.exposure = exposure;
        setOnClickListener(v -> click.run());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StandInNetwork.record("taptap", show);
        StandInNetwork.post(exposure);
    }
}
