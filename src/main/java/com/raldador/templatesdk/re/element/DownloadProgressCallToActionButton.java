/*
 * Call-to-action button whose whole area is a horizontal progress bar, with a centred white
 * percentage or text label on top. Progress updates set the label and the bar together. The bar
 * max is 100, so the percentage maps straight to progress. The bar keeps the theme's look until
 * setProgressBarBg or setupProgressBar installs a rounded track and fill. setCornerRadius and
 * setProgressBarBg take dp, while setupProgressBar takes pixels.
 */
package com.raldador.templatesdk.re.element;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldador.templatesdk.ad.api.content.ProgressContent;
import com.raldador.templatesdk.ad.api.content.TextContent;

@SuppressLint("ViewConstructor")
public class DownloadProgressCallToActionButton extends FrameLayout
    implements ProgressContent, TextContent {

  public final GradientDrawable background = new GradientDrawable();
  public final ProgressBar progressBar;
  public final TextView label;

  @Override
  public void update(String data) {
    label.setText(data);
  }

  @Override
  public void update(long current, long max) {
    // For example, 3 of 4 gives 75, shown as 75% with the bar three-quarters full; a max of zero
    // or less gives 0.
    int percent = max > 0 ? (int) Math.max(0, Math.min(100, current * 100 / max)) : 0;
    label.setText(String.format("%d%%", percent));
    progressBar.setProgress(percent);
  }

  public DownloadProgressCallToActionButton(Context context, String label, String background) {
    super(context);

    this.background.setShape(GradientDrawable.RECTANGLE);
    this.background.setColor(Color.parseColor(background));
    setBackground(this.background);

    FrameLayout progressContainer = new FrameLayout(context);
    progressContainer.setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    // 底部：可拉伸进度条
    progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    // The bar spans the whole container, so its track is drawn over the button background.
    progressBar.setLayoutParams(
        new FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
    );
    progressBar.setMax(100);

    // 顶部：居中的文字按钮
    this.label = new TextView(context);
    this.label.setLayoutParams(new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT));
    this.label.setText(label);
    this.label.setTextSize(12);
    this.label.setTextColor(Color.parseColor("#FFFFFF"));
    this.label.setGravity(Gravity.CENTER_HORIZONTAL);
    // These frame params replace the ones set above and centre the label over the bar.
    this.label.setLayoutParams(new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT,
        Gravity.CENTER
    ));

    progressContainer.addView(progressBar);
    progressContainer.addView(this.label);
    addView(progressContainer);
  }

  public final int dpToPx(float dp) {
    float scale = getResources().getDisplayMetrics().density;
    // The result is truncated toward zero, so 4.5 dp at density 2.75 is 12.375 and becomes 12 px.
    return (int) (dp * scale);
  }

  /**
   * The corners are rounded on the full-width fill, so the clipped part keeps a rounded start edge
   * while its moving end is cut straight.
   */
  public Drawable createRoundedClipDrawable(int color, float radius) {
    GradientDrawable gradientDrawable = new GradientDrawable();
    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
    gradientDrawable.setColor(color);  // 设置填充颜色
    gradientDrawable.setCornerRadius(radius);  // 设置圆角半径

    // 包装成 ClipDrawable 用于进度展示
    return new ClipDrawable(gradientDrawable, Gravity.START, ClipDrawable.HORIZONTAL);
  }

  public void setCornerRadius(float value) {
    background.setCornerRadius(dpToPx(value));
  }


  /**
   * 设置进度条背景
   *
   * @param background 背景色
   * @param bgColor    进度颜色
   * @param cornerRadius 进度条圆角
   */
  public void setProgressBarBg(String background, String bgColor,
                               float cornerRadius) {
    setupProgressBar(background, bgColor, dpToPx(cornerRadius));
  }

  public void setupProgressBar(String background, String bgColor, float cornerRadius) {
    // 背景
    GradientDrawable bgDrawable = new GradientDrawable();
    // Both colour strings go through Color.parseColor, which throws on text it cannot parse.
    bgDrawable.setColor(Color.parseColor(background));
    bgDrawable.setCornerRadius(cornerRadius);

    // 进度条
    Drawable progressDrawable = createRoundedClipDrawable(Color.parseColor(bgColor), cornerRadius);

    // 混合为 LayerDrawable
    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bgDrawable, progressDrawable});
    // ProgressBar finds the layers by these ids. It draws the track whole and sets the fill's clip
    // level from the progress, so at 40 of 100 only the start-side 40 percent of the rounded fill
    // shows.
    layerDrawable.setId(0, android.R.id.background);
    layerDrawable.setId(1, android.R.id.progress);

    // 设置为进度条的 drawable
    progressBar.setProgressDrawable(layerDrawable);
  }

}
