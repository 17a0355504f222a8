package com.selvavio.common;

import android.app.Activity;

public interface LifecycleListener {
    /** event: 0 created, 1 started, 2 resumed, 3 paused, 4 stopped, 5 destroyed. */
    void onLifecycleChange(int event, Activity activity);
}
