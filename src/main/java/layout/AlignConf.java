package layout;

/**
 * Distances of the component's edges from its parent's edges; -1 means "not set". With type true
 * the values are percents of the parent's size, otherwise dp.
 */
public final class AlignConf {

    public final float left;
    public final float right;
    public final float top;
    public final float bottom;
    public final boolean type;

    public AlignConf(float left, float right, float top, float bottom, boolean type) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Align{l=" + left + ", r=" + right + ", t=" + top + ", b=" + bottom + ", percent=" + type + '}';
    }
}
