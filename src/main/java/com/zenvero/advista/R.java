package com.zenvero.advista;

/**
 * The Advista SDK's resource ids, which are the app's (com.dalroza.anlao.R).
 */
public final class R {

    public static final class layout {
        public static final int advista_feeds_shake_vertical_layout = com.dalroza.anlao.R.layout.advista_feeds_shake_vertical_layout;
    }

    public static final class id {
        public static final int advista_iv_shake = com.dalroza.anlao.R.id.advista_iv_shake;
    }
}
