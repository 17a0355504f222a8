package com.selvavio.ad2;

import android.os.CountDownTimer;

/** Counts down on the main thread, ticking each second, and then calls onDelayFinished. */
public abstract class CountdownTask {
    private final CountDownTimer timer;

    public CountdownTask(long millis) {
        timer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisLeft) {
                CountdownTask.this.onTick(millisLeft);
            }

            @Override
            public void onFinish() {
                onDelayFinished();
            }
        };
    }

    public void start() {
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }

    public void onTick(long millisLeft) {
    }

    public abstract void onDelayFinished();
}
