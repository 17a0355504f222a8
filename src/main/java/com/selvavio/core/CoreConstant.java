package com.selvavio.core;

/**
 * Values the SDK learns at init: the media id from the server's config and the app secret that
 * encrypts the config exchange.
 */
public final class CoreConstant {
    public static long MEDIA_ID = 0L;
    public static String APP_SECRET = "";
}
