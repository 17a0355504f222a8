package com.selvavio.core.util;

/** The bid reply as the handlers read it; in a release build it is the server's reply itself. */
public final class MockUtil {
    public static String getMock(String response) {
        return response;
    }
}
