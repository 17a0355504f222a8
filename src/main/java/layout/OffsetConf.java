package layout;

/**
 * Where the component's point sits on the component itself: a dp value ("8") moves the component by
 * that much, a percent ("50%") anchors the point at that share of the component's own size.
 */
public final class OffsetConf {

    public final String offsetX;
    public final String offsetY;

    public OffsetConf(String offsetX, String offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public static boolean isPercent(String offset) {
        return offset != null && offset.endsWith("%");
    }

    /**
     * The number in the offset, without its percent sign; 0 when it is not a number.
     */
    public static float valueOf(String offset) {
        try {
            return Float.parseFloat(isPercent(offset) ? offset.substring(0, offset.length() - 1) : offset);
        } catch (Exception e) {
            return 0f;
        }
    }

    @Override
    public String toString() {
        return "Offset{x=" + offsetX + ", y=" + offsetY + '}';
    }
}
