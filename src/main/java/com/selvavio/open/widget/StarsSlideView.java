package com.selvavio.open.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The slide interaction's hint view; it follows the ad's screen (start, pause, resume, release). */
public final class StarsSlideView extends View {
    public boolean running;

    public StarsSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        running = true;
    }

    public void pause() {
        running = false;
    }

    public void resume() {
        running = true;
    }

    public void release() {
        running = false;
        setVisibility(GONE);
    }
}
