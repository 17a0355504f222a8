package com.zenvero.advista;

/**
 * The Advista SDK's string ids (RewardVideoAd imports this name): a resource of the app, whose id
 * res/values/public.xml fixes.
 */
public final class R$string {
    public static final int advista_reward_video_success = 0x7f040a01;
    public static final int advista_skip = 0x7f040a02;
    public static final int advista_close = 0x7f040a03;
}
