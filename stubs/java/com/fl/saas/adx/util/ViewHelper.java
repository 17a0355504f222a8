package com.fl.saas.adx.util;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in of the FunLink SDK's view helper (stubs/: only what the adapters call). */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void removeParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
