package com.selvavio.open.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The shake interaction's hint view; it follows the ad's screen (start, pause, resume, release). */
public final class StarsShakeView extends StarsInteractionView {
    public StarsShakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
