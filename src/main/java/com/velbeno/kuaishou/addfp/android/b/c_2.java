package com.velbeno.kuaishou.addfp.android.b;

import android.util.Base64;

/**
 * One device id of the fingerprint: a(true) gives it obfuscated (Base64, no wrapping), a(false) as
 * it is; a missing id is the empty string either way.
 */
public class c_2 {
    private final String value;

    public c_2(String value) {
        this.value = value == null ? "" : value;
    }

    public String a(boolean z) {
        if (!z || value.isEmpty()) {
            return value;
        }
        return Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);
    }
}
