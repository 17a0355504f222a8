package layout;

/**
 * The raw layout of one component as read from its template (point, offset, size, align), and the
 * arithmetic ComponentLayout resolves it with. Values are dp; -1 means "not set".
 */
public final class LayoutConf {

    public final Point point;
    public final OffsetConf offset;
    public final SizeUtils size;
    public final AlignConf align;

    public LayoutConf(Point point, OffsetConf offset, SizeUtils size, AlignConf align) {
        this.point = point;
        this.offset = offset;
        this.size = size;
        this.align = align;
    }

    /**
     * A layout must give its size, directly or through two opposite align edges.
     */
    public boolean validate() {
        return size != null || align != null;
    }

    /**
     * An align edge in dp: a percent of the parent's size when percent is true.
     */
    public static int resolve(float value, boolean percent, int parent) {
        return percent ? (int) (value * parent / 100f) : (int) value;
    }

    /**
     * The size left between two edges of the parent.
     */
    public static int resolve(int parent, int start, int end) {
        return parent - start - end;
    }

    /**
     * The size from the start edge to the point moved by its dp offset.
     */
    public static int resolve(int parent, int start, int point, String offset) {
        return point + (int) OffsetConf.valueOf(offset) - start;
    }

    /**
     * The coordinate of the component's start, given its point, offset and own size.
     */
    public static int resolve(int point, String offset, int size, int parent) {
        if (OffsetConf.isPercent(offset)) {
            return point - (int) (size * OffsetConf.valueOf(offset) / 100f);
        }
        return point + (int) OffsetConf.valueOf(offset);
    }

    /**
     * The start coordinate of a component of the given size whose end sits end away from the
     * parent's end.
     */
    public static int resolveEnd(int parent, int size, int end) {
        return parent - size - end;
    }

    /**
     * The size from the point to the end edge.
     */
    public static int resolveEnd(int parent, int end, int point, String offset) {
        return parent - end - point;
    }

    @Override
    public String toString() {
        return "Layout{" + point + ", " + offset + ", " + size + ", " + align + '}';
    }
}
