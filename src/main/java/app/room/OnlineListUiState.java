package app.room;

import app.core.UiState;
import java.util.ArrayList;
import java.util.List;

/**
 * 在线列表的 UI 状态。
 */
public final class OnlineListUiState implements UiState
{
    /** 是否正在刷新列表 */
    public final boolean isRefreshing;
    /** 是否还有更多页数据 */
    public final boolean hasMore;
    /**
     * Items shown in the list.
     */
    public final List items;

    public OnlineListUiState(List userList, boolean refreshing, boolean morePages) {
        ve.l_2.W("list", userList);
        isRefreshing = refreshing;
        hasMore = morePages;
        items = userList;
    }

    /** 未在 mask 中标出的字段取旧值；hasMore 仅在 mask 含 2 时保留旧值，否则为 false。 */
    public static OnlineListUiState copy(OnlineListUiState state, boolean refreshing, ArrayList list, int mask) {
        List newList = list;
        if((mask & 1) != 0) {
            refreshing = state.isRefreshing;
        }
        // Worked example: mask 3 keeps the old refreshing flag and hasMore but takes the new list.
        boolean morePages = (mask & 2) != 0 ? state.hasMore : false;
        if((mask & 4) != 0) {
            newList = state.items;
        }
        ve.l_2.W("list", newList);
        return new OnlineListUiState(newList, refreshing, morePages);
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof OnlineListUiState)) {
            return false;
        } else {
            OnlineListUiState other = (OnlineListUiState) o;
            // Equality compares both flags and then the items.
            return isRefreshing != other.isRefreshing ? false : hasMore == other.hasMore && ve.l_2.K(items, other.items);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order: ((isRefreshing*31)+hasMore)*31 + items hash.
        int a = isRefreshing ? 1 : 0;
        int hash = ((a * 31) + (hasMore ? 1 : 0)) * 31;
        return hash + items.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedHelpers.appendValueClosing(new StringBuilder("OnlineListState(refreshing=").append(isRefreshing)
                .append(", hasMore=").append(hasMore).append(", list="), items, ")");
    }
}
