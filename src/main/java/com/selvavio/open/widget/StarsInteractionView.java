package com.selvavio.open.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An interaction's hint view (shake, rotate, slide); it follows the ad's screen (start, pause, resume, release). */
public abstract class StarsInteractionView extends View {
    public boolean running;

    StarsInteractionView(Context context, AttributeSet attrs) {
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
