/*
 * Read-only view of a lazy layout: its viewport size and offsets, item count and visible items.
 */
package app.ui.wrap;

import java.util.List;

public interface ItemInfoSource {
    long getViewportSize();

    int getViewportStartOffset();

    int getTotalItemsCount();

    List getVisibleItemsInfo();

    int getMainAxisSizeWithSpacings();

    int getViewportEndOffset();
}
