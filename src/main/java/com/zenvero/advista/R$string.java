package com.zenvero.advista;

/**
 * The Advista SDK's string ids, which are the app's (com.dalroza.anlao.R).
 */
public final class R$string {
    public static final int advista_reward_video_success = com.dalroza.anlao.R.string.advista_reward_video_success;
}
