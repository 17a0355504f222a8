/*
 * Lays out one settings-style row: a horizontal YTNELinearLayout holding a title, an end-aligned
 * subtitle and a 16 dp arrow icon, with a 1 px line along the bottom as a divider. The row only
 * builds its children. Callers set text, colors, visibility and the line's background through the
 * getters.
 */
package com.raldador.templatesdk.re.element;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import util.DisplayUtils;

public class RowView extends FrameLayout {

  public final YTNELinearLayout linearLayout;
  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView accessoryView;
  public final FrameLayout lineView;

  public RowView(Context context, int rowWidth) {
    super(context);

    linearLayout = new YTNELinearLayout(context, YTNELinearLayout.Orientation.Horizontal, YTNELinearLayout.Distribution.EqualSpacing , YTNELinearLayout.Alignment.Center, 20);

    titleView = new TextView(context);

    subtitleView = new TextView(context);
    // END gravity pushes the subtitle's text toward the trailing side, next to the arrow.
    subtitleView.setGravity(Gravity.END);

    accessoryView = new ImageView(context);
    accessoryView.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dpToPx(context, 16), DisplayUtils.dpToPx(context, 16)));
    // Found by name in the host app's package at run time; the result is 0 if the drawable is
    // absent.
    int drawable = context.getResources().getIdentifier("nmadssp_arrow_right", "drawable", context.getPackageName());
    accessoryView.setImageResource(drawable);

    linearLayout.addSubview(titleView, 0);
    linearLayout.addSubview(subtitleView, 2);
    linearLayout.addSubview(accessoryView, 0);

    // The inner layout gets the fixed rowWidth in pixels rather than matching this view, while its
    // height follows the row.
    linearLayout.setLayoutParams(new ViewGroup.LayoutParams(rowWidth, ViewGroup.LayoutParams.MATCH_PARENT));
    addView(linearLayout);


    lineView = new FrameLayout(context);
    // One pixel high and pinned to the bottom; it shows only once a caller gives it a background
    // color.
    LayoutParams line = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
    line.gravity=Gravity.BOTTOM;
    lineView.setLayoutParams(line);
    this.addView(lineView);




  }

  public ImageView getAccessoryView() {
    return accessoryView;
  }

  public FrameLayout getLineView() {
    return lineView;
  }

  public YTNELinearLayout getLinearLayout() {
    return linearLayout;
  }

  public TextView getSubtitleView() {
    return subtitleView;
  }

  public TextView getTitleView() {
    return titleView;
  }
}
