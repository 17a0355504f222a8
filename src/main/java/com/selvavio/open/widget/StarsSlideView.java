package com.selvavio.open.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The slide interaction's hint view; it follows the ad's screen (start, pause, resume, release). */
public final class StarsSlideView extends StarsInteractionView {
    public StarsSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
