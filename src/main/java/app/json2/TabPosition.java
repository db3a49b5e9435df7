/*
 * Immutable left offset and width of a tab. Equality uses DpValues comparison on both values.
 * toString also prints the right edge, computed as left plus width.
 */
package app.json2;

import units.DpValues;

/**
 * Position and width of a tab.
 */
public final class TabPosition {

    /**
     * The left edge of this position.
     */
    public final float left;

    /**
     * The width of this position.
     */
    public final float width;

    public TabPosition(final float left, final float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabPosition)) {
            return false;
        }
        final TabPosition item = (TabPosition) other;
        // Uses DpValues.areEqual rather than == for both values.
        return DpValues.areEqual(this.left, item.left)
                && DpValues.areEqual(this.width, item.width);
    }

    @Override
    public final int hashCode() {
        // Combines left times 31 with width, so swapping the two values usually changes the hash.
        return Float.hashCode(width) + Float.hashCode(left) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("TabPosition(left=");
        stringBuilder.append(DpValues.format(left));
        stringBuilder.append(", right=");
        // The right edge is derived here, not stored. Example: left 16 and width 80 print right as
        // 96.
        stringBuilder.append(DpValues.format(left + width));
        stringBuilder.append(", width=");
        return android.support.v4.media.e_2.p(stringBuilder, DpValues.format(width), ")");
    }
}
