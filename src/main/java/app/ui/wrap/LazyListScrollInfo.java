/*
 * Reports the item range a lazy list keeps placed beyond its visible bounds. It widens the
 * scroller's visible range by offset items on each side and clamps the result to the list.
 */
package app.ui.wrap;

import app.ui.samples.UiComponents;
import lang.collections.ListUtils;
import ui.layout.Remeasurer;
import ui.lazy.BeyondBoundsState;
import ui.node.TreeNode;

public final class LazyListScrollInfo implements BeyondBoundsState {
    public final int offset;
    public final ListScroller state;

    public LazyListScrollInfo(ListScroller listScroller, int i) {
        UiComponents.checkParameterNotNull("state", listScroller);
        this.state = listScroller;
        this.offset = i;
    }

    @Override
    public final int getItemCount() {
        return this.state.getLayoutInfo().getTotalItemsCount();
    }

    @Override
    public final int getLastPlacedIndex() {
        // Last visible index plus offset, capped at the final item. With 20 items, last visible
        // index 18 and offset 3, this gives min(19, 21) = 19.
        return Math.min(getItemCount() - 1, ((PageItem) ListUtils.last(this.state.getLayoutInfo().getVisibleItemsInfo())).index + this.offset);
    }

    @Override
    public final void remeasure() {
        // A remeasure happens only once the scroller has a remeasurement handle; before that the
        // call does nothing.
        Remeasurer l = this.state.remeasurement;
        if (l != null) {
            ((TreeNode) l).remeasure();
        }
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.state.getLayoutInfo().getVisibleItemsInfo().isEmpty();
    }

    @Override
    public final int getFirstPlacedIndex() {
        // First visible index minus offset, never below 0. A first visible index of 2 with offset
        // 3 gives 0.
        return Math.max(0, this.state.scrollPosition.getFirstVisibleIndex() - this.offset);
    }
}
