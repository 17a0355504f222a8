/*
 * Computes side-sheet geometry for a sheet anchored on the left: offsets, margins, drag direction
 * and settle decisions, each derived from values of the given SideSheetBehavior. The right-edge
 * helper implements the same SheetEdgeHelper methods with mirrored signs, so the two can be
 * swapped behind SheetEdgeHelper.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class LeftEdgeHelper extends SheetEdgeHelper {

    @NonNull
    public final SideSheetBehavior<?> sheet;

    public LeftEdgeHelper(@NonNull SideSheetBehavior<?> sheet) {
        this.sheet = sheet;
    }

    @Override
    public int getEdge() {
        return SideSheetController.EDGE_LEFT;
    }

    @Override
    public int getOuterEdge(View view) {
        return view.getRight() + sheet.z();
    }

    @Override
    public int getInnerMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public int getParentInnerEdge(@NonNull CoordinatorLayout parent) {
        return parent.getLeft();
    }

    @Override
    public boolean isDraggingForward(float xVelocity) {
        // Positive x velocity counts as forward here; the right helper uses negative.
        return xVelocity > 0;
    }

    @Override
    public boolean shouldExpand(View child) {
        // Uses integer division of the offset span; e.g. max 300 and min -50 give 175, so a right
        // edge at 100 expands.
        return child.getRight() < (getMaxOffset() - getMinOffset()) / 2;
    }

    @Override
    public boolean isSignificantFling(float xVelocity, float yVelocity) {
        // A fling counts only when horizontal speed beats vertical speed and also exceeds the
        // behavior's threshold.
        return VelocityComparator.isFasterThan(xVelocity, yVelocity)
                && Math.abs(xVelocity) > sheet.getSignificantVelocityThreshold();
    }

    @Override
    public boolean shouldHide(View child, float xVelocity) {
        // Projects the left edge by friction times velocity; e.g. left -100, friction 0.1 and
        // velocity -2000 give |-300| = 300, which hides if above sheet.y().
        return Math.abs(child.getLeft() + sheet.getHideFriction() * xVelocity)
                > sheet.y();
    }

    @Override
    public void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        marginLayoutParams.leftMargin = margin;
    }

    @Override
    public void setMarginAtOffset(ViewGroup.MarginLayoutParams marginLayoutParams, int expandedOffset, int margin) {
        // The margin is written only when expandedOffset is at most sheet.C(); otherwise the
        // params are left as they are.
        if (expandedOffset <= sheet.C()) {
            marginLayoutParams.leftMargin = margin;
        }
    }

    @Override
    public int getMaxOffset() {
        // Clamped at zero so the max offset is never negative.
        return Math.max(0, sheet.B() + sheet.z());
    }

    @Override
    public int getMinOffset() {
        // Example: v() of 200 and z() of 16 give -216.
        return -sheet.v() - sheet.z();
    }

    @Override
    public float computeSlideOffset(int offset) {
        float minOffset = getMinOffset();
        // Maps offset linearly into min..max; with min -216 and max 216, offset 0 gives 0.5. Equal
        // bounds give NaN or infinity from the float division.
        return (offset - minOffset) / (getMaxOffset() - minOffset);
    }

    @Override
    public int getSpacing() {
        return sheet.z();
    }

    @Override
    public int getHiddenOffset() {
        return -sheet.v();
    }
}
