/*
 * Measures lazy-list items one at a time and wraps each one as a PageItem. The constructor fixes
 * the child constraints once, bounded on the cross axis and unbounded on the scrolling axis.
 * createItem applies those constraints and adds the key, content type, alignment, direction,
 * padding and spacing for the requested index.
 */
package app.ui.wrap;

import java.util.List;

import app.ui.samples.UiComponents;
import lang.results.ResultUtils;
import ui.alignment.HorizontalAlign;
import ui.alignment.VerticalAlign;
import ui.lazy.MeasureContext;
import ui.unit.ConstraintsUtil;
import ui.unit.Direction;

public final class PageMeasurer {
    public final HorizontalAlign arrangement;
    public final VerticalAlign crossAxisArrangement;
    public final int crossAxisOffset;
    public final long constraints;
    public final int contentPadding;
    public final long constraintsKey;
    public final int itemCount;
    public final boolean isVertical;
    public final MeasureContext measureScope;
    public final LazyItemProvider itemProvider;
    public final boolean reverse;
    public final int spacing;
    public final MeasureContext measureScope2;

    public PageMeasurer(long j2, boolean z7, LazyItemProvider lazyItemProvider, MeasureContext measureContext, int i, int i2, HorizontalAlign horizontalAlign, VerticalAlign verticalAlign, boolean z8, int i7, int i8, long j3) {
        this.isVertical = z7;
        this.measureScope = measureContext;
        this.itemCount = i;
        this.spacing = i2;
        this.arrangement = horizontalAlign;
        this.crossAxisArrangement = verticalAlign;
        this.reverse = z8;
        this.contentPadding = i7;
        this.crossAxisOffset = i8;
        this.constraintsKey = j3;
        UiComponents.checkParameterNotNull("measureScope", measureContext);
        this.itemProvider = lazyItemProvider;
        // measureScope and measureScope2 are the same context; createItem measures through one and
        // reads the layout direction from the other.
        this.measureScope2 = measureContext;
        // A vertical list keeps the parent's maximum width and lets height reach
        // Integer.MAX_VALUE. A horizontal list does the opposite, so items can take their full
        // size along the scroll axis.
        this.constraints = ResultUtils.createConstraints(z7 ? ConstraintsUtil.maxWidth(j2) : Integer.MAX_VALUE, !z7 ? ConstraintsUtil.maxHeight(j2) : Integer.MAX_VALUE, 5);
    }

    /**
     * Key and content type come from the item provider, and the placeables come from measuring
     * index i with the shared constraints. Trailing spacing is dropped for the last item: with
     * itemCount 10, index 9 gets 0 while index 8 gets the spacing.
     */
    public final PageItem createItem(int i) {
        int i2;
        LazyItemProvider lazyItemProvider = this.itemProvider;
        Object objA = lazyItemProvider.getKey(i);
        Object objD = lazyItemProvider.getContentType(i);
        List listA = this.measureScope2.measure(i, this.constraints);
        boolean z7 = this.isVertical;
        HorizontalAlign horizontalAlign = this.arrangement;
        VerticalAlign verticalAlign = this.crossAxisArrangement;
        Direction layoutDirection = this.measureScope.getLayoutDirection();
        boolean z8 = this.reverse;
        int i7 = this.contentPadding;
        int i8 = this.crossAxisOffset;
        if (i == this.itemCount - 1) {
            i2 = 0;
        } else {
            i2 = this.spacing;
        }
        return new PageItem(i, listA, z7, horizontalAlign, verticalAlign, layoutDirection, z8, i7, i8, i2, this.constraintsKey, objA, objD);
    }
}
