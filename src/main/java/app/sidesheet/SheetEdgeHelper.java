/*
 * Edge-specific strategy for side-sheet layout: each subclass answers, for its own side, where
 * offsets start and end, how margins map, which drag direction is forward and whether a release
 * should expand or hide, so the left and right helpers can be used interchangeably.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SheetEdgeHelper {

    public abstract float computeSlideOffset(int offset);

    public abstract int getParentInnerEdge(CoordinatorLayout viewParent);

    public abstract boolean isDraggingForward(float xVelocity);

    public abstract boolean shouldExpand(View child);

    public abstract boolean isSignificantFling(float xVelocity, float yVelocity);

    public abstract boolean shouldHide(View child, float xVelocity);

    public abstract int getEdge();

    public abstract int getOuterEdge(View view);

    public abstract int getInnerMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getMaxOffset();

    public abstract int getMinOffset();

    public abstract int getSpacing();

    public abstract int getHiddenOffset();

    public abstract int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin);

    /**
     * Takes both an offset and a margin; the left helper writes the margin it is given, while the
     * right one derives its margin from the offset.
     */
    public abstract void setMarginAtOffset(ViewGroup.MarginLayoutParams marginLayoutParams, int offset, int margin);
}
