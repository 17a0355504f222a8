package com.fl.saas.adx.api;

import android.content.Context;
import android.view.View;

import standin.StandInNetwork;

/**
 * Stand-in (not FunLink's code): the plain view of a FunLink ad. Placed on screen it records the
 * show and runs its exposure; a click on it is the ad's click.
 */
public final class StandInAdView extends View {
    private final String show;
    private final Runnable exposure;

    public StandInAdView(Context context, String key, Runnable exposure, Runnable click) {
        super(context);
        this.show = "show " + key;
        this.exposure = exposure;
        setOnClickListener(v -> click.run());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StandInNetwork.record("funlink", show);
        StandInNetwork.post(exposure);
    }
}
