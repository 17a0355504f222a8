/*
 * Call-to-action button with a solid background that can be rounded and one centred white label;
 * it serves as both text content and progress content. Text updates replace the label, and
 * progress updates replace it with a whole percentage.
 */
package com.raldador.templatesdk.re.element;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldador.templatesdk.ad.api.content.ProgressContent;
import com.raldador.templatesdk.ad.api.content.TextContent;

@SuppressLint("ViewConstructor")
public class DownloadCallToActionButton extends FrameLayout
        implements ProgressContent, TextContent {

  public final GradientDrawable background = new GradientDrawable();
  public final TextView label;

  @Override
  public void update(String data) {
    label.setText(data);
  }

  @Override
  public void update(long current, long max) {
    // Progress becomes a percent clamped to 0..100, so 30 of 120 shows 25%; a max of zero or less
    // shows 0%.
    int percent = max > 0 ? (int) Math.max(0, Math.min(100, current * 100 / max)) : 0;
    label.setText(String.format("%d%%", percent));
  }

  public DownloadCallToActionButton(Context context, String content, String background) {
    super(context);

    this.background.setShape(GradientDrawable.RECTANGLE);
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
    // background must be a colour string such as #RRGGBB.
    this.background.setColor(Color.parseColor(background));
    setBackground(this.background);

    // 行容器
    LinearLayout row = new LinearLayout(context);
    row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    row.setOrientation(LinearLayout.VERTICAL);
    // Vertical gravity on the vertical row centres the label from top to bottom, while the label's
    // own gravity centres its text from side to side.
    row.setGravity(Gravity.CENTER_VERTICAL); // 设置行内垂直居中

    // 文字按钮
    label = new TextView(context);
    label.setLayoutParams(new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT));
    label.setText(content);
    label.setTextSize(12);
    label.setTextColor(Color.parseColor("#FFFFFF")); // 白色文字
    label.setGravity(Gravity.CENTER_HORIZONTAL);
    row.addView(label);

    addView(row);
  }

  /**
   * The radius goes to the drawable unchanged, in pixels.
   */
  public void setCornerRadius(float value) {
    background.setCornerRadius(value);
  }

  public void setTextColor(int value) {
    label.setTextColor(value);
  }

  public void setTextSize(int value) {
    label.setTextSize(value);
  }

}
