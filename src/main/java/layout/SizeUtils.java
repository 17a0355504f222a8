package layout;

/**
 * A size in dp: -1 match parent, -2 wrap content, -3 not set. ratio is width / height (0 when not
 * set) and addition is added to the dimension computed from it.
 */
public final class SizeUtils {

    public final int width;
    public final int height;
    public final float ratio;
    public final int addition;

    public SizeUtils(int width, int height, float ratio, int addition) {
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.addition = addition;
    }

    public static SizeUtils of(int width, int height) {
        return new SizeUtils(width, height, 0f, 0);
    }

    @Override
    public String toString() {
        return "Size{w=" + width + ", h=" + height + ", ratio=" + ratio + ", addition=" + addition + '}';
    }
}
