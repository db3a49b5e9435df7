/*
 * Answers offset lookups for a ListScroller from its current layout, searching only among the
 * visible items.
 */
package app.ui.wrap;

import java.util.List;

import app.ui.samples.UiComponents;
import ui.lazy.ItemOffsetLookup;

public final class ItemSpanLookup implements ItemOffsetLookup {
    public final int limit = 100;
    public final ListScroller state;

    public ItemSpanLookup(ListScroller listScroller) {
        UiComponents.checkParameterNotNull("state", listScroller);
        this.state = listScroller;
    }

    /**
     * Returns the scroll position's first visible index, not a count of items.
     */
    public final int getTotalItemCount() {
        return this.state.scrollPosition.getFirstVisibleIndex();
    }

    /**
     * Scans the visible items in order for the first one with index i and returns its offset; an
     * item that is not in the visible list gives null. Example: with visible indexes 4, 5 and 6, i
     * = 5 returns the second item's offset.
     */
    public final Integer getSpanByIndex(int i) {
        Object next;
        List listG = this.state.getLayoutInfo().getVisibleItemsInfo();
        int size = listG.size();
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                next = null;
                break;
            }
            next = listG.get(i2);
            if (((PageItem) next).index == i) {
                break;
            }
            i2++;
        }
        PageItem pageItem = (PageItem) next;
        if (pageItem != null) {
            return Integer.valueOf(pageItem.offset);
        }
        return null;
    }
}
