/*
 * Sizes a feed ad's FrameLayout params from the host view's measured width once layout has
 * happened. Landscape media keeps its ratio; anything else gets a fixed 1024:600 box.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class FeedWidthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Context context;
    public final int width;
    public final int height;
    public final FrameLayout.LayoutParams layoutParams;

    public FeedWidthLayoutListener(View view, Context context, int width, int height, FrameLayout.LayoutParams layoutParams) {
        this.view = view;
        this.context = context;
        this.width = width;
        this.height = height;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first makes this run once; otherwise every later layout pass would resize
        // again.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int viewWidth = this.view.getWidth();
        int availableWidth = viewWidth - DensityUtil.dp2px(this.context, 10.0f);
        int adWidth = this.width;
        if (adWidth > 0) {
            int adHeight = this.height;
            // landscape media: keep its aspect ratio at the available width
            if (adHeight > 0 && adWidth > adHeight) {
                // Multiplying before dividing keeps integer precision; media 1280 wide and 720
                // high, with 1000px available, gives 720*1000/1280 = 562.
                int scaledHeight = adHeight * availableWidth / adWidth;
                this.layoutParams.width = availableWidth;
                this.layoutParams.height = scaledHeight;
                return;
            }
        }
        this.layoutParams.width = -1;
        // -1 is MATCH_PARENT; with 1000px available the height is 1000*600/1024 = 585.
        this.layoutParams.height = availableWidth * 600 / 1024;
    }
}
