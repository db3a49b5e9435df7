/*
 * Immutable state for a paged list with refreshing and hasMore flags. GroupViewModel starts from
 * an empty, non-refreshing instance with hasMore false, and states holding equal values compare
 * equal.
 */
package app.room;

import app.core.UiState;
import java.util.List;

public final class KickListUiState implements UiState
{
    public final boolean refreshing;
    public final boolean hasMore;
    public final List list;

    /**
     * The parameter order is list, refreshing, hasMore, unlike the field order.
     */
    public KickListUiState(List userList, boolean isRefreshing, boolean morePages) {
        ve.l_2.W("list", userList);
        refreshing = isRefreshing;
        hasMore = morePages;
        list = userList;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof KickListUiState)) {
            return false;
        } else {
            KickListUiState other = (KickListUiState) o;
            return refreshing != other.refreshing ? false : hasMore == other.hasMore && ve.l_2.K(list, other.list);
        }
    }

    @Override
    public final int hashCode() {
        int a = refreshing ? 1 : 0;
        // Example: refreshing true and hasMore false give (31 + 0) * 31 = 961, plus the list's
        // hash.
        int hash = ((a * 31) + (hasMore ? 1 : 0)) * 31;
        return hash + list.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedHelpers.appendValueClosing(new StringBuilder("KickListDialogState(refreshing=").append(refreshing)
                .append(", hasMore=").append(hasMore).append(", list="), list, ")");
    }
}
