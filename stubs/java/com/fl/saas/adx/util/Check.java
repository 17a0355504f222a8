package com.fl.saas.adx.util;

import java.util.List;

/** Stand-in of the FunLink SDK's check helper (stubs/: only what the adapters call). */
public final class Check {
    private Check() {
    }

    public static <T> T findFirstNonNull(List<T> list) {
        if (list == null) return null;
        for (T item : list) {
            if (item != null) return item;
        }
        return null;
    }
}
