/*
 * Compares speeds by magnitude only, so direction is ignored and equal speeds return false.
 */
package app.sidesheet;

public abstract class VelocityComparator {

    public static boolean isFasterThan(float xVelocity, float yVelocity) {
        return Math.abs(xVelocity) > Math.abs(yVelocity);
    }
}
