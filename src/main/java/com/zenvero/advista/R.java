package com.zenvero.advista;

/**
 * The Advista SDK's resource ids (its strings are in R$string, the name that RewardVideoAd imports): resources of the app, whose ids res/values/public.xml fixes.
 */
public final class R {

    public static final class layout {
        public static final int advista_feeds_shake_vertical_layout = 0x7f020a01;
    }

    public static final class id {
        public static final int advista_iv_shake = 0x7f030a01;
    }
}
