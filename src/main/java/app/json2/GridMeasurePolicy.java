/*
 * Measures children into an equal-width grid with a fixed number of columns. Spacing in density
 * units is converted to pixels, and the width left after the gaps is split evenly between columns.
 * Every child is measured with that column width. Placement is left to GridPlacement, which
 * receives the placeables and the computed sizes.
 */
package app.json2;

import checks.Checks;
import collections.CollectionUtils;
import collections.EmptyMap;
import iterables.Iterables;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import maths.IntMath;
import units.ConstraintValues;

public final class GridMeasurePolicy implements MeasurePolicy {

    /**
     * The horizontal spacing between consecutive layout items.
     */
    public final float horizontalSpacing;

    /**
     * The vertical spacing between consecutive layout items.
     */
    public final float verticalSpacing;

    /**
     * The number of columns in this layout.
     */
    public final int columns;

    public GridMeasurePolicy(final float horizontalSpacing,
                      final float verticalSpacing,
                      final int columns) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.columns = columns;
    }

    @Override
    public final MeasureResult measure(final MeasureScope $this$Layout, final List measurables, final long constraints) {
        Checks.requireParameter("$this$Layout", $this$Layout);
        final int horizontalSpacingPx = $this$Layout.roundToPx(horizontalSpacing);
        final int verticalSpacingPx = $this$Layout.roundToPx(verticalSpacing);
        // Example: max width 1000, spacing 20px, 3 columns gives (1000 - 40) / 3 = 320 per column;
        // integer division drops any remainder.
        int width = (ConstraintValues.maxWidth(constraints) - horizontalSpacingPx * (this.columns - 1)) / this.columns;
        // Children are measured against constraints derived from the column width, so each one
        // gets the same width.
        final long childConstraints = ConstraintValues.copy(constraints, width, width, 0, 0, 12);

        List itemPlaceables = new ArrayList(Iterables.sizeOrDefault(measurables));
        Iterator iterator = measurables.iterator();

        while (iterator.hasNext()) {
            itemPlaceables.add(((Measurable) iterator.next()).measure(childConstraints));
        }
        Placeable firstItem = (Placeable) CollectionUtils.firstOrNull(itemPlaceables);
        // Row height is taken from the first placeable only; with no children it is 0.
        int maxItemHeight = firstItem != null ? firstItem.height : 0;
        // Ceiling division: 7 items in 3 columns gives (7-1)/3+1 = 3 rows.
        int rows = (itemPlaceables.size() - 1) / this.columns + 1;
        int height = IntMath.linearSum(rows, -1, verticalSpacingPx, maxItemHeight * rows);
        int width2 = ConstraintValues.maxWidth(constraints);
        // The layout reports the full max width, not columns times column width, so leftover
        // pixels from the division stay at the edge.
        return $this$Layout.layout(
                width2, height, EmptyMap.INSTANCE,
                new GridPlacement(
                        itemPlaceables, this.columns, maxItemHeight, verticalSpacingPx,
                        width, horizontalSpacingPx
                )
        );
    }

}
