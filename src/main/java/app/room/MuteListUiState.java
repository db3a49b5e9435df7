package app.room;

import app.core.UiState;
import java.util.List;

/**
 * State for the paged mute list.
 */
public final class MuteListUiState implements UiState
{
    public final boolean refreshing;
    public final boolean hasMore;
    public final List list;

    /**
     * Unlike its sibling states, this constructor runs no check on the list. The check happens in
     * copy instead.
     */
    public MuteListUiState(List userList, boolean isRefreshing, boolean morePages) {
        refreshing = isRefreshing;
        hasMore = morePages;
        list = userList;
    }

    // Unset mask bits take the old values; hasMore becomes false unless bit 2 is set.
    public static MuteListUiState copy(MuteListUiState state, boolean isRefreshing, List userList, int mask) {
        // Bit 1 keeps the old refreshing flag.
        if((mask & 1) != 0) {
            isRefreshing = state.refreshing;
        }
        // Worked example: mask 5 keeps the old refreshing flag and list but resets hasMore to
        // false, while mask 7 copies all three fields.
        boolean morePages = (mask & 2) != 0 ? state.hasMore : false;
        if((mask & 4) != 0) {
            userList = state.list;
        }
        ve.l_2.W("list", userList);
        return new MuteListUiState(userList, isRefreshing, morePages);
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof MuteListUiState)) {
            return false;
        } else {
            MuteListUiState other = (MuteListUiState) o;
            return refreshing != other.refreshing ? false : hasMore == other.hasMore && ve.l_2.K(list, other.list);
        }
    }

    @Override
    public final int hashCode() {
        // A state with (true, true) and an empty list hashes to (31+1)*31 + 1 = 993.
        int a = refreshing ? 1 : 0;
        int hash = ((a * 31) + (hasMore ? 1 : 0)) * 31;
        return hash + list.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedHelpers.appendValueClosing(new StringBuilder("MuteListDialogState(refreshing=").append(refreshing)
                .append(", hasMore=").append(hasMore).append(", list="), list, ")");
    }
}
