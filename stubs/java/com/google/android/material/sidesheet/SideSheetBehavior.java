/*
 * Stand-in for Material Components' SideSheetBehavior (Material is served only from Google's own
 * repository, which is not reached here). It holds just what app.sidesheet's edge helpers call, by
 * the short names they call: the geometry that the behaviour measures when its sheet is laid out.
 */
package com.google.android.material.sidesheet;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private int innerMargin;
    private int childWidth;
    private int parentInnerEdge;
    private int parentWidth;

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        boolean left = (Gravity.getAbsoluteGravity(((CoordinatorLayout.LayoutParams) child.getLayoutParams()).gravity,
                layoutDirection) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        innerMargin = left ? params.leftMargin : params.rightMargin;
        childWidth = child.getWidth();
        parentInnerEdge = left ? parent.getLeft() : parent.getRight();
        parentWidth = parent.getWidth();
        return true;
    }

    /** The margin between the sheet and its edge of the parent. */
    public int z() {
        return innerMargin;
    }

    /** The sheet's width. */
    public int v() {
        return childWidth;
    }

    /** The parent's edge that the sheet is anchored to. */
    public int B() {
        return parentInnerEdge;
    }

    /** The parent's width. */
    public int C() {
        return parentWidth;
    }

    /** How far the sheet's outer edge may travel before a release hides it: half its width. */
    public int y() {
        return childWidth / 2;
    }

    public float getHideFriction() {
        return 0.1f;
    }

    public float getSignificantVelocityThreshold() {
        return 500f;
    }
}
