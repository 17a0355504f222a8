package com.bririvan.sdk.e0;

import android.os.SystemClock;
import android.view.View;

/**
 * 防连点的点击监听：两次点击间隔不足 CLICK_INTERVAL 毫秒时忽略后一次
 */
public abstract class ClickListener implements View.OnClickListener {
    private static final long CLICK_INTERVAL = 500L;
    private long lastClickTime;

    public abstract void onViewClick(View view);

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) return;
        lastClickTime = now;
        onViewClick(view);
    }
}
