package com.selvavio.open.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The rotate interaction's hint view; it follows the ad's screen (start, pause, resume, release). */
public final class StarsRotateView extends StarsInteractionView {
    public StarsRotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
