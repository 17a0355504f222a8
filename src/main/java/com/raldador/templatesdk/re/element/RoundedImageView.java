/*
 * Image view that clips its content to a rounded rectangle and paints a background color under the
 * image. Both the radius and the color are set through setters that invalidate. onDraw rebuilds
 * the clip path on every pass, so size changes are picked up.
 */
package com.raldador.templatesdk.re.element;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.raldador.templatesdk.re.compat.CompatImageView;

public class RoundedImageView extends CompatImageView {

  public int radius;
  public Paint paint;
  public Path clipPath;
  public RectF bounds;
  public int bgColor;

  public RoundedImageView(Context context) {
    this(context,null);
  }

  public RoundedImageView(Context context, AttributeSet attrs) {
    super(context,attrs);
    initView();
  }

  private void initView() {
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
    clipPath = new Path();
    bounds = new RectF();
    radius = 0;
    // As an ARGB int, 0xFFFFFF has an alpha byte of zero, so this default backdrop draws fully
    // transparent.
    bgColor = 0xFFFFFF;
    setBgColor(bgColor);
  }


  @Override
  public void onDraw(Canvas canvas) {

    try {
      Drawable drawable = getDrawable();
      boolean isRecycled = false;
      // Only bitmaps held by a BitmapDrawable are checked, because drawing a recycled bitmap makes
      // the canvas throw.
      if (drawable instanceof BitmapDrawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (bitmap != null && bitmap.isRecycled()) {
          isRecycled = true;
        }
      }
      clipPath.reset();
      bounds.set(0, 0, getWidth(), getHeight());
      clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
      // Clipping before drawRect and super.onDraw keeps both the backdrop and the image inside the
      // rounded corners; radius 0 gives a plain rectangle.
      canvas.clipPath(clipPath);
      canvas.drawRect(bounds, paint);
      // Skip drawing a recycled bitmap
      if (!isRecycled) {
        super.onDraw(canvas);
      }
    } catch (Exception e) {
      // Any exception during drawing is printed and swallowed instead of propagating out of
      // onDraw.
      e.printStackTrace();
    }
  }

  public void setBgColor(int color) {
    bgColor = color;
    paint.setColor(bgColor);
    invalidate();
  }


  public void setRadius(int radius) {
    this.radius = radius;
    invalidate();
  }
}
