package com.talnobex.appsdkdex.crypt;

/**
 * The WM SDK's string fog. The project writes no decoder for its hidden literals (DEVELOPERS.md):
 * decrypt and encrypt hand back what they are given, and no string counts as overflowing.
 */
public final class WMStringFogImpl {

    public String decrypt(String str, String key) {
        return str;
    }

    public String encrypt(String str, String key) {
        return str;
    }

    public boolean overflow(String str, String key) {
        return false;
    }
}
