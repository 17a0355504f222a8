package com.bririvan.sdk.platform.utils;

import android.content.Context;
import android.content.res.Configuration;

public final class OpenUtils {
    private OpenUtils() {
    }

    /**
     * 当前是否竖屏
     */
    public static boolean isVertical(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
