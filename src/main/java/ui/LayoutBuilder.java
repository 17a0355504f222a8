package ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Builds FrameLayout params step by step: size in px, gravity, and the same margin on both sides of
 * each axis.
 */
public final class LayoutBuilder {

    public final Context context;
    public int width = FrameLayout.LayoutParams.WRAP_CONTENT;
    public int height = FrameLayout.LayoutParams.WRAP_CONTENT;
    public int gravity = -1;
    public int marginHorizontal;
    public int marginVertical;

    public LayoutBuilder(Context context) {
        this.context = context;
    }

    public static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    public LayoutBuilder gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public FrameLayout.LayoutParams build() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, gravity);
        params.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
        return params;
    }
}
