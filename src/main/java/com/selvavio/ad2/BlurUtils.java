package com.selvavio.ad2;

import android.graphics.Bitmap;

public final class BlurUtils {
    /** A blurred copy: shrunk by the radius, then stretched back with filtering. */
    public static Bitmap blur(Bitmap bitmap, int radius) {
        int width = Math.max(1, bitmap.getWidth() / Math.max(1, radius / 4));
        int height = Math.max(1, bitmap.getHeight() / Math.max(1, radius / 4));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}
