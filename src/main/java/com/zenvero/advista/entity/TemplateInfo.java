package com.zenvero.advista.entity;

/**
 * The self-render template of a bid: its type and its style (shake and render settings).
 */
public class TemplateInfo {
    public int type;
    public StyleConfig styleConfig;

    public static class StyleConfig {
        public int shakeType;
        /** Seconds. */
        public double shakeInterval = Double.NaN;
        public double shakeThreshold = Double.NaN;
        public double shakeAngle = Double.NaN;
        public boolean resetShake;
        public int renderType;
    }
}
