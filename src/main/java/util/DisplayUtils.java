package util;

import android.content.Context;
import android.view.View;

/**
 * dp / px conversion with the display's density, and view coordinate mapping.
 */
public final class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /**
     * Maps a point inside view to the coordinates of target, or of the screen when target is null.
     */
    public static int[] convertPointToView(View view, int[] point, View target) {
        int[] from = new int[2];
        view.getLocationOnScreen(from);
        int[] to = new int[2];
        if (target != null) {
            target.getLocationOnScreen(to);
        }
        return new int[]{point[0] + from[0] - to[0], point[1] + from[1] - to[1]};
    }
}
