package ui;

import android.graphics.Rect;
import android.view.View;

public class ViewVisibility {

    /** Attached, shown (with every parent) and with some part of it on screen. */
    public static boolean isVisible(View view) {
        if (view == null || !view.isAttachedToWindow() || !view.isShown()) {
            return false;
        }
        return view.getGlobalVisibleRect(new Rect());
    }
}
