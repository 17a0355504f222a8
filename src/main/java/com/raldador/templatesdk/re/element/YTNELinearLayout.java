/*
 * Arranges child views in a single row or column, sizing them along the main axis by one of three
 * distribution modes and placing them across the other axis by an alignment that the constructor
 * turns into the container gravity. addSubview records each child in subviews and rebuilds a copy
 * sorted by entry index. On each measure pass the chosen distribution rewrites child layout
 * params, giving every child but the first a leading margin equal to spacing, and then children
 * are measured in sorted order to add up the content size. onLayout then places each child with
 * Gravity.apply inside a content rectangle whose leading edge moves past each child plus spacing.
 * spacing is shared by all of these steps and may be overwritten during measure under
 * EqualSpacing.
 */
package com.raldador.templatesdk.re.element;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Overrides both onMeasure and onLayout without calling the superclass versions, so LinearLayout's
 * own weight and child placement logic does not run; the parent class supplies setOrientation,
 * setGravity and getGravity.
 */
@SuppressLint("ViewConstructor")
public class YTNELinearLayout extends LinearLayout {

    /*********************************************
     * Inner classes
     *********************************************/
    public static final class SubviewEntry {
        public final View view;
        /**
         * Sort key for sortedSubviews; addSubview fills it from its second argument, not from the
         * position of the child in subviews.
         */
        public final int index;

        public SubviewEntry(View view, int index) {
            this.view = view;
            this.index = index;
        }
    }

    public enum Orientation {
        Horizontal, Vertical
    }    public enum Distribution {
        /**
         * Fill clamps children that overflow the remaining length, FillEqually gives every child
         * the same main-axis size, and EqualSpacing keeps child sizes and widens spacing to use up
         * the free length.
         */
        Fill, FillEqually, EqualSpacing
    }    public enum Alignment {
        /**
         * Fill stretches children across the cross axis with MATCH_PARENT; the other three only
         * become the container gravity in the constructor.
         */
        Fill, Leading, Center, Trailing
    }
    public static final class Padding {

        public static final Padding zero = new Padding(0, 0, 0, 0);

        /**
         * Insets read only by this class's own measure and layout code; they are kept apart from
         * the View padding set through the platform's four-int setPadding.
         */
        public final int top, left, bottom, right;

        public Padding(int top, int left, int bottom, int right) {
            this.top = top;
            this.left = left;
            this.bottom = bottom;
            this.right = right;
        }

        @NonNull
        @Override
        public final String toString() {
            return "Padding{"
                    + "top=" + top
                    + ", left=" + left
                    + ", bottom=" + bottom
                    + ", right=" + right + "}";
        }

    }

    /*********************************************
     * Public variables
     *********************************************/
    public Orientation orientation;
    public Distribution distribution;
    public Alignment alignment;
    /**
     * Gap placed before each child except the first; layoutEqualSpacing and the EqualSpacing step
     * in onMeasure can overwrite it, so a caller's value may not survive a measure pass.
     */
    public int spacing;  // space
    /**
     * Caps the measured main-axis size when positive; 0 leaves it uncapped.
     */
    public int maxLength = 0;
    public Padding padding = Padding.zero;

    public int gravity = 0;
    /**
     * Raw list of SubviewEntry in insertion order, cast on every read.
     */
    public final List subviews = new ArrayList();

    // 整个 stack 的矩形范围
    public final Rect contentRect = new Rect();

    // 单个子 view 待布局的矩形范围
    public final Rect layoutRect = new Rect();

    // 排序
    public List sortedSubviews = new ArrayList();

    public YTNELinearLayout(Context context, Orientation orientation, Distribution distribution, Alignment alignment, int spacing) {
        super(context);

        this.orientation = orientation;
        this.distribution = distribution;
        this.alignment = alignment;
        this.spacing = spacing;

        // Stays 0 for Fill alignment, since those children are stretched through MATCH_PARENT in
        // applyChildParams instead.
        int gravity = 0;

        switch (orientation) {
            case Horizontal:
                setOrientation(LinearLayout.HORIZONTAL);
                switch (alignment) {
                    case Leading:
                        gravity = Gravity.TOP;
                        break;
                    case Center:
                        gravity = Gravity.CENTER_VERTICAL;
                        break;
                    case Trailing:
                        gravity = Gravity.BOTTOM;
                        break;
                    default:
                        break;
                }
                break;
            case Vertical:
                setOrientation(LinearLayout.VERTICAL);
                switch (alignment) {
                    case Leading:
                        gravity = Gravity.START;
                        break;
                    case Center:
                        gravity = Gravity.CENTER_HORIZONTAL;
                        break;
                    case Trailing:
                        gravity = Gravity.END;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        this.gravity = gravity;
        setGravity(gravity);
    }

    /**
     * Reads current on-screen sizes through getWidth and getHeight, so the result depends on the
     * previous layout pass.
     */
    public final void layoutEqualSpacing() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // With no params or a WRAP_CONTENT height, margins are reapplied with spacing left as it
        // is; the check reads the height in either orientation.
        if (layoutParams == null || getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            for (int i = 0; i < subviews.size(); i++) {
                final SubviewEntry entry = (SubviewEntry) subviews.get(i);
                applyChildParams(entry, i);
            }
            return;
        }

        // childs 大小加合
        int childTotal = 0;
        for (int i = 0; i < subviews.size(); i++) {
            final SubviewEntry entry = (SubviewEntry) subviews.get(i);
            View child = entry.view;
            switch (orientation) {
                case Horizontal:
                    childTotal += child.getWidth();
                    break;
                case Vertical:
                    childTotal += child.getHeight();
                    break;
            }
        }

        // 延长计算
        int extSpacing = 0;
        switch (orientation) {
            case Horizontal: {
                // Needs free room and at least two children, because the free length is split over
                // size minus one gaps; otherwise spacing becomes 0.
                if (getWidth() - padding.left - padding.right > childTotal && subviews.size() > 1) {
                    // Worked example: width 300 inside the padding, children totalling 180 and 4
                    // children give (300 - 180) / 3 = 40.
                    extSpacing = (int) ((getWidth() - padding.left - padding.right - childTotal) / (float) (subviews.size() - 1));
                }

                break;
            }
            case Vertical: {
                if (getHeight() - padding.top - padding.bottom > childTotal && subviews.size() > 1) {
                    extSpacing = (int) ((getHeight() - padding.top - padding.bottom - childTotal) / (float) (subviews.size() - 1));
                }

                break;
            }
        }

        // Overwrites the spacing that applyChildParams, onMeasure and onLayout all read.
        spacing = extSpacing;

        for (int i = 0; i < subviews.size(); i++) {
            final SubviewEntry entry = (SubviewEntry) subviews.get(i);
            applyChildParams(entry, i);
        }
    }

    /**
     * Hands out totalLength minus the gaps to children in sortedSubviews order, clamping any child
     * larger than what remains. Example: totalLength 300, spacing 10 and three children 150 wide
     * give 280 available; the first keeps 150, leaving 130, the second is clamped to 130, leaving
     * 0, and the third is clamped to 0.
     */
    public final void layoutFill(int totalLength) {
        // 扣除间距后的可用长度
        int availableSpace = (int) ((float) (totalLength - (subviews.size() - 1) * spacing));
        // When the gaps alone exceed the length, the method returns before touching sizes or
        // reapplying margins.
        if (availableSpace < 0) {
            return;
        }

        for (int i = 0; i < sortedSubviews.size(); i++) {
            final SubviewEntry entry = (SubviewEntry) sortedSubviews.get(i);
            View child = entry.view;
            MarginLayoutParams params = getMarginParams(child);
            switch (orientation) {
                case Horizontal:
                    if (child.getWidth() > availableSpace) {
                        params.width = availableSpace;
                    }

                    // Subtracts the child's current width rather than the clamped value, so the
                    // remainder can go below 0 until the clamp on the next line.
                    availableSpace = availableSpace - child.getWidth();
                    availableSpace = availableSpace < 0 ? 0 : availableSpace;
                    break;
                case Vertical:
                    if (child.getHeight() > availableSpace) {
                        params.height = availableSpace;
                    }

                    availableSpace = availableSpace - child.getHeight();
                    availableSpace = availableSpace < 0 ? 0 : availableSpace;
                    break;
            }

            child.setLayoutParams(params);
        }

        for (int i = 0; i < subviews.size(); i++) {
            final SubviewEntry entry = (SubviewEntry) subviews.get(i);
            applyChildParams(entry, i);
        }
    }

    /**
     * Example: totalLength 300, spacing 10 and 3 children give (300 - 20) / 3 = 93 per child, with
     * the fraction dropped by the int cast.
     */
    public final void layoutFillEqually(int totalLength) {
        // 单个子元素宽度
        int length = (int) ((float) (totalLength - (subviews.size() - 1) * spacing) / subviews.size());

        for (int i = 0; i < subviews.size(); i++) {
            final SubviewEntry entry = (SubviewEntry) subviews.get(i);
            View child = entry.view;
            MarginLayoutParams params = getMarginParams(child);
            switch (orientation) {
                case Horizontal:
                    params.width = length;
                    break;
                case Vertical:
                    params.height = length;
                    break;
            }

            child.setLayoutParams(params);
        }

        for (int i = 0; i < subviews.size(); i++) {
            final SubviewEntry entry = (SubviewEntry) subviews.get(i);
            applyChildParams(entry, i);
        }
    }

    /**
     * Returns the child's own params when they already carry margins, so callers edit them in
     * place; otherwise it builds new wrap-content params or copies the existing width and height,
     * and these only take effect once set on the child.
     */
    public final MarginLayoutParams getMarginParams(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        MarginLayoutParams lp = null;
        if (layoutParams == null) {
            lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            if (layoutParams instanceof MarginLayoutParams) {
                lp = (MarginLayoutParams) layoutParams;
            } else {
                lp = new MarginLayoutParams(layoutParams);
            }
        }

        return lp;
    }

    /**
     * List.sort is stable, so entries with equal index keep their insertion order.
     */
    public final void updateSortedSubviews() {
        sortedSubviews = new ArrayList<>(subviews);
        sortedSubviews.sort(Comparator.<SubviewEntry>comparingInt(YTNELinearLayout::getIndex));
    }

    /*********************************************
     * Public
     *********************************************/

    public void addSubview(View view) {
        // Every entry added this way gets index 0, so these children sort in insertion order.
        addSubview(view, 0);
    }

    public void addSubview(@NonNull View view, int margin) {
        final SubviewEntry entry = new SubviewEntry(view, margin);
        // Margins are applied before the view is attached, using the current count as the position
        // so that the first child gets no leading gap.
        applyChildParams(entry, subviews.size());
        subviews.add(entry);
        addView(view);
        updateSortedSubviews();
    }

    /**
     * Removes the first entry holding this exact view; the remaining children keep their old
     * margins until the next distribution pass reapplies them.
     */
    public void removeSubview(View view) {
        SubviewEntry subviewEntry = null;
        for (Iterator iterator = subviews.iterator(); iterator.hasNext(); ) {
            SubviewEntry entry = (SubviewEntry) iterator.next();
            if (entry.view == view) {
                subviewEntry = entry;
                break;
            }
        }

        if (subviewEntry != null) {
            subviews.remove(subviewEntry);
            removeView(view);
        }
        updateSortedSubviews();
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Only stores the insets that onMeasure and onLayout read; it does not request a new layout.
     */
    public void setPadding(Padding padding) {
        this.padding = padding;
    }

    /**
     * Key extractor for the comparator in updateSortedSubviews.
     */
    public static int getIndex(@NonNull SubviewEntry entry) {
        return entry.index;
    }

    /**
     * The index argument is the position in subviews, not entry.index; only position 0 is exempt
     * from the gap. In a row the gap is a start margin, and in a column it is a top margin.
     */
    public final void applyChildParams(@NonNull SubviewEntry entry, int index) {
        final View child = entry.view;
        MarginLayoutParams params = getMarginParams(child);

        int idxSpacing = spacing;
        if (index == 0) {
            idxSpacing = 0;
        }

        switch (orientation) {
            case Horizontal: {
                params.setMarginStart(idxSpacing);

                // Fill stretches the child across the row and zeroes both cross margins; Leading
                // and Trailing zero only the margin on the edge they align to.
                switch (alignment) {
                    case Fill:
                        params.topMargin = 0;
                        params.bottomMargin = 0;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        break;
                    case Leading:
                        params.topMargin = 0;
                        break;
                    case Trailing:
                        params.bottomMargin = 0;
                        break;
                    default:
                        break;
                }
                break;
            }
            case Vertical: {
                params.topMargin = idxSpacing;
                switch (alignment) {
                    case Fill:
                        params.setMarginStart(0);
                        params.setMarginEnd(0);
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        break;
                    case Leading:
                        params.setMarginStart(0);
                        break;
                    case Trailing:
                        params.setMarginEnd(0);
                        break;
                }
                break;
            }
        }

        // setLayoutParams also makes the child request a new layout.
        child.setLayoutParams(params);
    }

    /*********************************************
     * Override void
     *********************************************/

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Starts from the local bounds minus padding, so positions are relative to this view, as
        // child.layout expects.
        contentRect.left = padding.left;
        contentRect.top = padding.top;
        contentRect.right = right - left - padding.right;
        contentRect.bottom = bottom - top - padding.bottom;

        for (int i = 0; i < subviews.size(); i++) {
            View child = getChildAt(i);
            // Gone children take no room and add no spacing.
            if (child.getVisibility() != LinearLayout.GONE) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                Gravity.apply(getGravity(), childWidth, childHeight, contentRect, layoutRect);
                child.layout(layoutRect.left, layoutRect.top, layoutRect.right, layoutRect.bottom);

                switch (orientation) {
                    case Horizontal:
                        contentRect.left = contentRect.left + childWidth + spacing;
                        break;
                    case Vertical:
                        contentRect.top = contentRect.top + childHeight + spacing;
                        break;
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured in sorted order. The distribution step below runs first so that
        // measureChildWithMargins sees the sizes and margins it rewrites.
        List list = sortedSubviews;

        int totalWidth = padding.left + padding.right;
        int totalHeight = padding.top + padding.bottom;
        int totalState = 0;
        int visibleCount = 0;
        int sizeLength = 0;
        int measuredWidth = 0;
        int measuredHeight = 0;

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int needLength = 0;
        int length = 0;

        // length is the parent's offered main-axis size minus padding; needLength is the width or
        // height declared in this view's own params.
        switch (orientation) {
            case Horizontal:
                length = MeasureSpec.getSize(widthMeasureSpec);
                length -= padding.left + padding.right;
                needLength = layoutParams.width;
                break;
            case Vertical:
                length = MeasureSpec.getSize(heightMeasureSpec);
                length -= padding.top + padding.bottom;
                needLength = layoutParams.height;
                break;
        }

        if (distribution == Distribution.FillEqually) {
            layoutFillEqually(length);
        } else if (distribution == Distribution.EqualSpacing) {
            layoutEqualSpacing();
        } else if (distribution == Distribution.Fill) {
            layoutFill(length);
        }

        for (int i = 0; i < list.size(); i++) {
            final SubviewEntry entry = (SubviewEntry) list.get(i);
            View child = entry.view;
            if (child.getVisibility() != View.GONE) {
                visibleCount++;
                // Passing the running totals as used space shrinks the spec for each later child,
                // so children measured later get less room.
                measureChildWithMargins(child, widthMeasureSpec, totalWidth, heightMeasureSpec, totalHeight);
                switch (orientation) {
                    case Horizontal:
                        // The first visible child adds no gap, matching applyChildParams, which
                        // gives position 0 no margin.
                        totalWidth += child.getMeasuredWidth() + (visibleCount == 1 ? 0 : spacing);
                        sizeLength += child.getMeasuredWidth();
                        measuredHeight = Math.max(measuredHeight, child.getMeasuredHeight() + padding.top + padding.bottom);
                        measuredWidth = totalWidth;
                        break;
                    case Vertical:
                        totalHeight += child.getMeasuredHeight() + (visibleCount == 1 ? 0 : spacing);
                        sizeLength += child.getMeasuredHeight();
                        measuredWidth = Math.max(measuredWidth, child.getMeasuredWidth() + padding.left + padding.right);
                        measuredHeight = totalHeight;
                        break;
                }
                totalState = View.combineMeasuredStates(totalState, child.getMeasuredState());
            }
        }

        // Worked example: length 300, children totalling 180 and 4 visible give 40.
        // onLayout then uses that spacing.
        if (needLength > 0 && length > sizeLength && visibleCount > 1 && distribution == Distribution.EqualSpacing) {
            int avgWidth = (int) (((float) (length - sizeLength) / (float) (visibleCount - 1)));
            spacing = avgWidth;
        }

        // The cap is applied before resolveSizeAndState, so the parent's spec can still lower the
        // result further.
        if (maxLength > 0) {
            switch (orientation) {
                case Horizontal:
                    measuredWidth = Math.min(measuredWidth, maxLength);
                    break;
                case Vertical:
                    measuredHeight = Math.min(measuredHeight, maxLength);
                    break;
                default:
                    break;
            }
        }

        // Following the platform convention, the combined child state is shifted by 16 for the
        // height dimension.
        setMeasuredDimension(View.resolveSizeAndState(measuredWidth, widthMeasureSpec, totalState),
                View.resolveSizeAndState(measuredHeight, heightMeasureSpec, totalState << 16));
    }
}
