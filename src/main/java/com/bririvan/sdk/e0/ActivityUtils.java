package com.bririvan.sdk.e0;

import android.app.Activity;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * 广告页关闭时不播放退出动画
     */
    public static void onFinish(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }
}
