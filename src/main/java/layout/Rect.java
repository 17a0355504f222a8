package layout;

/**
 * The resolved position and size of one component, relative to its parent, in dp.
 */
public final class Rect {

    private final Point point;
    private final SizeUtils size;

    public Rect(Point point, SizeUtils size) {
        this.point = point;
        this.size = size;
    }

    public static Rect of(Point point, SizeUtils size) {
        return new Rect(point, size);
    }

    public Point point() {
        return point;
    }

    public SizeUtils size() {
        return size;
    }

    /**
     * Valid once both dimensions are known (a dp value, match parent or wrap content).
     */
    public boolean validate() {
        return point != null && size != null && size.width != -3 && size.height != -3;
    }

    @Override
    public String toString() {
        return "Rect{" + point + ", " + size + '}';
    }
}
