/*
 * Stands in as an ItemInfoSource with nothing laid out: the viewport size, offsets, item count and
 * spacing size are all zero, and the visible items list is the shared EmptyItemList.
 */
package app.ui.wrap;

import java.util.List;

import lang.collections.EmptyItemList;

public final class EmptyItemInfo implements ItemInfoSource {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final EmptyItemInfo INSTANCE = new EmptyItemInfo();

    @Override
    public final long getViewportSize() {
        return 0L;
    }

    @Override
    public final int getViewportStartOffset() {
        return 0;
    }

    @Override
    public final int getTotalItemsCount() {
        return 0;
    }

    @Override
    public final List getVisibleItemsInfo() {
        return EmptyItemList.INSTANCE;
    }

    @Override
    public final int getMainAxisSizeWithSpacings() {
        return 0;
    }

    @Override
    public final int getViewportEndOffset() {
        return 0;
    }
}
