/*
 * Keeps chosen views clear of the status and navigation bars by enlarging their margins. attach
 * applies the current window insets once and installs a listener on each view, so later inset
 * dispatches apply them again. destroy removes those listeners. Each target is adjusted at its top
 * or its bottom edge, depending on the decor view's system UI flags.
 */
package com.raldador.templatesdk.window;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import java.util.List;

public final class SafeAreaInsetsHandler implements Lifecycle {

    public enum Edge {
        TOP,
        BOTTOM
    }

    public static final class InsetTarget {
        public final View view;
        public final Edge edge;

        public InsetTarget(View view, Edge edge) {
            this.view = view;
            this.edge = edge;
        }
    }

    public final List<InsetTarget> children;
    public final Activity activity;

    public SafeAreaInsetsHandler(List<InsetTarget> children, Activity activity) {
        this.children = children;
        this.activity = activity;
    }

    @Override
    public void attach() {
        WindowInsets sysInsets = activity.getWindow().getDecorView().getRootWindowInsets();
        // Null when the decor view is not attached yet. In that case nothing is applied and no
        // listener is installed.
        if (sysInsets == null) {
            return;
        }
        for (InsetTarget target : children) {
            applyInsetMargin(sysInsets, target);
            target.view.setFitsSystemWindows(true);
            View.OnApplyWindowInsetsListener listener = (v, insets) -> onInsetsApplied(target, v, insets);
            target.view.setOnApplyWindowInsetsListener(listener);
        }
    }

    /**
     * Returns the insets unconsumed, so they still reach other listeners.
     */
    public WindowInsets onInsetsApplied(InsetTarget target, View view, WindowInsets insets) {
        applyInsetMargin(insets, target);
        return insets;
    }

    public void applyInsetMargin(WindowInsets insets, InsetTarget insetTarget) {
        View container = insetTarget.view;

        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();

        int[] coords = new int[2];
        container.getLocationInWindow(coords);
        int y = coords[1];
        // The cast needs a FrameLayout parent's layout params; params of any other type throw
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        int absoluteBottom = y + layoutParams.height;
        int systemTop = insets.getSystemWindowInsetTop();
        int systemBottom = insets.getSystemWindowInsetBottom();

        // Not placed in the window yet: fall back to the top margin
        if (y == 0) {
            // Example: topMargin 40 and height 200 give y 40 and a bottom of 240.
            y = layoutParams.topMargin;
            absoluteBottom += y;
        }

        switch (insetTarget.edge) {
            case TOP: {
                // The top is adjusted only when content is laid out under the status bar and that
                // bar is shown. Example: a view with topMargin 20 at y 20, under a 63-pixel status
                // bar, gets topMargin 83.
                if ((flags & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0
                        || (flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == 0) {
                    break;
                }
                if (y < systemTop) {
                    layoutParams.topMargin += systemTop;
                }
                break;
            }
            case BOTTOM: {
                if ((flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0
                        || (flags & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) == 0) {
                    break;
                }
                // The bottom is adjusted when the view reaches into the navigation bar area and
                // its margin is still smaller than the bar. Example: decor height 2400, bar 126, y
                // 2200, height 200. Since 2400 > 2274 and margin 0 < 126, bottomMargin becomes
                // 126.
                if (absoluteBottom > (activity.getWindow().getDecorView().getHeight() - systemBottom)
                        && layoutParams.bottomMargin < systemBottom) {
                    layoutParams.bottomMargin += systemBottom;
                }
                break;
            }
        }
        container.setLayoutParams(layoutParams);
    }

    @Override
    public void destroy() {
        // clear() needs a modifiable list, and it empties the list that was passed in.
        for (InsetTarget target : children) {
            target.view.setOnApplyWindowInsetsListener(null);
        }
        children.clear();
    }
}
