package com.selvavio.open.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selvavio.ad2.CountdownTask;

/** The skip button with the seconds left; when they run out it tells its callback. */
public final class StarsSkipView extends TextView {
    public CountdownTask countdownTask;
    private FinishListener callback;
    private String skipText = "";
    private int downTime;

    public StarsSkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSkipText(String text) {
        this.skipText = text;
    }

    public void setCallback(FinishListener callback) {
        this.callback = callback;
    }

    public void setDownTime(int seconds) {
        this.downTime = seconds;
        setText(skipText + " " + seconds);
    }

    public void start() {
        countdownTask = new CountdownTask(downTime * 1000L) {
            @Override
            public void onTick(long millisLeft) {
                setText(skipText + " " + ((millisLeft + 999) / 1000));
            }

            @Override
            public void onDelayFinished() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        countdownTask.start();
    }
}
