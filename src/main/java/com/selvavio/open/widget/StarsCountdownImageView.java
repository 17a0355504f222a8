package com.selvavio.open.widget;

import android.content.Context;
import android.widget.ImageView;

import com.selvavio.ad2.CountdownTask;
import com.selvavio.common.PausableTimer;

/** The close image that becomes tappable when its countdown is over. */
public final class StarsCountdownImageView extends ImageView {
    public CountdownTask countdownTask;
    public PausableTimer timer;

    public StarsCountdownImageView(Context context) {
        super(context);
    }
}
