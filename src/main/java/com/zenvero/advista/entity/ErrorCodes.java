package com.zenvero.advista.entity;

import com.zenvero.advista.mob.ad.listener.AdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's error codes and their messages. Server codes without an entry become 10001.
 */
public class ErrorCodes {

    public static final Map<Integer, String> messages = new HashMap<>();

    static {
        messages.put(10001, "initialize failed");
        messages.put(10003, "sdk not initialized");
        messages.put(40001, "no ad filled");
        messages.put(40002, "invalid app id");
        messages.put(40020, "reward verify failed");
        messages.put(60010, "request failed");
        messages.put(60011, "listener is null");
        messages.put(70004, "ad container size invalid");
        messages.put(70005, "ad render failed");
        messages.put(70007, "template render type is not supported by self render ad");
        messages.put(70009, "no valid activity to show the ad");
    }

    public static int errorCode(int code) {
        return messages.containsKey(code) ? code : 10001;
    }

    public static String errorMessage(int code) {
        return messages.get(errorCode(code));
    }

    /** A null listener is skipped. */
    public static void notifyError(int code, AdListener listener) {
        if (listener != null) {
            listener.onLoadError(errorCode(code), errorMessage(code));
        }
    }
}
