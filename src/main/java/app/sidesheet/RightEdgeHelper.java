/*
 * Computes side-sheet geometry for a sheet anchored on the right, mirroring the left helper:
 * offsets count from sheet.C(), forward drag is negative x velocity, and slide offset grows as the
 * offset moves from the minimum toward the maximum.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class RightEdgeHelper extends SheetEdgeHelper {

    @NonNull
    public final SideSheetBehavior<?> sheet;

    public RightEdgeHelper(@NonNull SideSheetBehavior<?> sheet) {
        this.sheet = sheet;
    }

    @Override
    public int getEdge() {
        return SideSheetController.EDGE_RIGHT;
    }

    @Override
    public int getOuterEdge(View view) {
        // Subtracts sheet.z() from the left edge, the mirror of the left helper adding z() to the
        // right edge.
        return view.getLeft() - sheet.z();
    }

    @Override
    public int getInnerMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public int getParentInnerEdge(@NonNull CoordinatorLayout parent) {
        return parent.getRight();
    }

    @Override
    public boolean isDraggingForward(float xVelocity) {
        return xVelocity < 0;
    }

    @Override
    public boolean shouldExpand(View child) {
        // Midpoint of min and max by integer division; e.g. min 1000 and max 700 give 850, so a
        // left edge at 900 expands.
        return child.getLeft() > (getMinOffset() + getMaxOffset()) / 2;
    }

    @Override
    public boolean isSignificantFling(float xVelocity, float yVelocity) {
        return VelocityComparator.isFasterThan(xVelocity, yVelocity)
                && Math.abs(xVelocity) > sheet.getSignificantVelocityThreshold();
    }

    @Override
    public boolean shouldHide(View child, float xVelocity) {
        // Projects the right edge by friction times velocity and compares its magnitude with
        // sheet.y().
        return Math.abs(child.getRight() + sheet.getHideFriction() * xVelocity)
                > sheet.y();
    }

    @Override
    public void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        marginLayoutParams.rightMargin = margin;
    }

    @Override
    public void setMarginAtOffset(ViewGroup.MarginLayoutParams marginLayoutParams, int expandedOffset, int margin) {
        // The margin becomes the gap between sheet.C() and expandedOffset, e.g. 1000 and 700 give
        // 300; larger offsets leave it unchanged, and the passed margin is not used.
        int parentEdge = sheet.C();
        if (expandedOffset <= parentEdge) {
            marginLayoutParams.rightMargin = parentEdge - expandedOffset;
        }
    }

    @Override
    public int getMaxOffset() {
        // Min minus v() minus z(), clamped at zero; e.g. C() of 1000, v() of 280 and z() of 20
        // give 700.
        return Math.max(0, getMinOffset() - sheet.v() - sheet.z());
    }

    @Override
    public int getMinOffset() {
        return sheet.C();
    }

    @Override
    public float computeSlideOffset(int offset) {
        float minOffset = getMinOffset();
        // With min 1000 and max 700, offset 850 gives 150 / 300 = 0.5; equal bounds give NaN or
        // infinity.
        return (minOffset - offset) / (minOffset - getMaxOffset());
    }

    @Override
    public int getSpacing() {
        // Returns sheet.C() where the left helper returns z().
        return sheet.C();
    }

    @Override
    public int getHiddenOffset() {
        // The hidden position here equals the minimum offset, whereas the left side uses -v().
        return getMinOffset();
    }
}
