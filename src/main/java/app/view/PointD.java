/*
 * Immutable pair of double coordinates, x and y, stored as given.
 */
package app.view;

public final class PointD {
    public final double x;
    public final double y;

    public PointD(final double x, final double y) {
        super();
        this.x = x;
        this.y = y;
    }
}
