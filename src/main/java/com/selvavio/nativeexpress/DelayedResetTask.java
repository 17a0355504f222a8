package com.selvavio.nativeexpress;

import com.selvavio.ad2.CountdownTask;

public final class DelayedResetTask extends CountdownTask {
    public final AdData2 owner;

    public DelayedResetTask(AdData2 adData2) {
        // The countdown base receives 3000L, and onDelayFinished runs once it finishes.
        super(3000L);
        this.owner = adData2;
    }

    @Override
    public final void onDelayFinished() {
        this.owner.touchDownX = 0.0f;
        this.owner.touchDownY = 0.0f;
        this.owner.touchUpX = 0.0f;
        this.owner.touchUpY = 0.0f;
        this.owner.setLayoutState(0);
    }
}
