package com.talnobex.common.utils;

import android.content.res.Resources;

/**
 * The loaded plug-in's resources (DexAdLoader builds them over the plug-in file).
 */
public class WMResources {
    public static Resources resources;
}
