/*
 * Immutable paged-list state with refreshing and hasMore flags, used empty as StreamViewModel's
 * initial state; equals, hashCode and toString cover all three fields.
 */
package app.room;

import app.core.UiState;
import java.util.List;

public final class RoomSettingsUiState implements UiState
{
    public final boolean refreshing;
    public final boolean hasMore;
    public final List list;

    public RoomSettingsUiState(List roomList, boolean isRefreshing, boolean morePages) {
        ve.l_2.W("list", roomList);
        refreshing = isRefreshing;
        hasMore = morePages;
        list = roomList;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof RoomSettingsUiState)) {
            return false;
        } else {
            RoomSettingsUiState other = (RoomSettingsUiState) o;
            // The flags are compared first, and the list is compared only when both match.
            return refreshing != other.refreshing ? false : hasMore == other.hasMore && ve.l_2.K(list, other.list);
        }
    }

    @Override
    public final int hashCode() {
        int a = refreshing ? 1 : 0;
        // Example: refreshing false and hasMore true give (0 + 1) * 31 = 31, plus the list's hash.
        int hash = ((a * 31) + (hasMore ? 1 : 0)) * 31;
        return hash + list.hashCode();
    }

    @Override
    public final String toString() {
        return app.util.StringUtils.appendValue(new StringBuilder("RoomSettingsDialogState(refreshing=").append(refreshing)
                .append(", hasMore=").append(hasMore).append(", list="), list, ")");
    }
}
