package color;

import android.graphics.Color;

/**
 * A color read from a template value ("#RRGGBB" or "#AARRGGBB").
 */
public final class ColorValue {

    private final int color;

    public ColorValue(int color) {
        this.color = color;
    }

    /**
     * Null when the value is absent or not a color.
     */
    public static ColorValue parse(Object value) {
        if (!(value instanceof String)) {
            return null;
        }
        try {
            return new ColorValue(Color.parseColor((String) value));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public int getColor() {
        return color;
    }
}
