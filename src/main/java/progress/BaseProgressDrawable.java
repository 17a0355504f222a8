/*
 * Abstract Drawable holding the state a progress bar needs: two colors, a min, the current
 * progress and a max, with plain accessors. Subclasses draw from these fields and override setters
 * to update paints or trigger a redraw. The base setters neither check ranges nor invalidate.
 */
package progress;

import android.graphics.drawable.Drawable;

public abstract class BaseProgressDrawable extends Drawable {

    public int progressColor;
    public int backgroundColor;
    public int min = 0;
    public int progress = 0;
    public int max;

    public BaseProgressDrawable(int _max) {
        max = _max;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setBackgroundColor(int _backgroundColor) {
        backgroundColor = _backgroundColor;
    }

    public void setMax(int _max) {
        max = _max;
    }

    public void setMin(int _min) {
        min = _min;
    }

    public void setProgress(int _progress) {
        progress = _progress;
    }

    public void setProgressColor(int _progressColor) {
        progressColor = _progressColor;
    }
}
