/*
 * Draws a horizontal progress bar as two rounded rectangles. The first fills the whole bounds in
 * the background color; the second is a left-aligned bar whose width is progress/max of the
 * bounds. The color setters copy values into the two paints, and setProgress invalidates so that
 * the new width gets drawn.
 */
package progress;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;

public class RoundProgressDrawable extends BaseProgressDrawable {

    public int cornerRadius;

    public final Paint progressPaint = new Paint();
    public final Paint backgroundPaint = new Paint();

    public RoundProgressDrawable(int max) {
        super(max);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = getBounds();
        RectF rectF = new RectF(rect);

        // The background is drawn first so that the progress bar paints over it.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint);
        int width = rect.width();
        int height = rect.height();
        // Float division keeps fractional widths. Example: progress 30, max 120 and width 200 give
        // 50 pixels.
        float totalWidth = (float) progress / max * width;
        rectF = new RectF(rect.left, rect.top, rect.left + totalWidth, rect.top + height);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, progressPaint);
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the paint colors and alpha can let content underneath
        // show through.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Sets alpha on both paints, replacing the alpha part of the colors set earlier; a later color
     * setter replaces it again.
     */
    @Override
    public void setAlpha(int alpha) {
        progressPaint.setAlpha(alpha);
        backgroundPaint.setAlpha(alpha);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        super.setBackgroundColor(backgroundColor);
        backgroundPaint.setColor(backgroundColor);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        progressPaint.setColorFilter(colorFilter);
        backgroundPaint.setColorFilter(colorFilter);
    }

    public void setCornerRadius(int _cornerRadius) {
        cornerRadius = _cornerRadius;
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
        // Invalidates so the host redraws with the new width. The color and radius setters do not
        // trigger a redraw.
        invalidateSelf();
    }

    @Override
    public void setProgressColor(int progressColor) {
        super.setProgressColor(progressColor);
        progressPaint.setColor(progressColor);
    }
}
