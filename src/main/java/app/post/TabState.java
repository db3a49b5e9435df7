/*
 * Immutable state of a post tab: refresh-finished, more-pages and refreshing flags plus titles and
 * items, with value equality over all five. copy builds a changed instance from an existing one
 * and uses a bit mask to choose which fields keep their old values.
 */
package app.post;

import app.core.UiState;
import app.ui.samples.Checks;

import java.util.ArrayList;
import java.util.List;

public final class TabState implements UiState {
    public final boolean isRefreshEnd;
    public final boolean hasMore;
    public final boolean refreshing;
    public final List titles;
    public final List list;

    public TabState(boolean isRefreshEnd, boolean hasMore, boolean refreshing, List titles, List list) {
        this.isRefreshEnd = isRefreshEnd;
        this.hasMore = hasMore;
        this.refreshing = refreshing;
        this.titles = titles;
        this.list = list;
    }

    /**
     * Bit 1 keeps isRefreshEnd, 4 keeps refreshing and 16 keeps list; without the bit, the
     * argument is used. Bit 2 keeps hasMore, and without it hasMore becomes false. Titles can only
     * come from the old state, so bit 8 must be set for the titles check to pass. Example: mask 26
     * keeps hasMore, titles and list and takes isRefreshEnd and refreshing from the arguments.
     */
    public static TabState copy(TabState tabState, boolean isRefreshEnd, boolean refreshing, ArrayList newList, int mask) {
        if ((mask & 1) != 0) isRefreshEnd = tabState.isRefreshEnd;
        boolean newHasMore = (mask & 2) != 0 ? tabState.hasMore : false;
        boolean newRefreshing = (mask & 4) != 0 ? tabState.refreshing : refreshing;
        List list = (mask & 8) != 0 ? tabState.titles : null;
        List list2 = (mask & 16) != 0 ? tabState.list : newList;
        tabState.getClass();
        Checks.checkNotNull("titles", list);
        Checks.checkNotNull("list", list2);
        return new TabState(isRefreshEnd, newHasMore, newRefreshing, list, list2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TabState)) return false;
        TabState tabState = (TabState) obj;
        if (this.isRefreshEnd != tabState.isRefreshEnd) return false;
        if (this.hasMore != tabState.hasMore) return false;
        if (this.refreshing != tabState.refreshing) return false;
        if (!Checks.areEqual(this.titles, tabState.titles)) return false;
        if (!Checks.areEqual(this.list, tabState.list)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.isRefreshEnd ? 1 : 0;
        // Fields are folded in declaration order, multiplying by 31 at each step.
        return this.list.hashCode() + (this.titles.hashCode() + ((this.refreshing ? 1 : 0) + (((this.hasMore ? 1 : 0) + (hashCode * 31)) * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("PostListState(isRefreshEnd=");
        sb2.append(this.isRefreshEnd);
        sb2.append(", hasMore=");
        sb2.append(this.hasMore);
        sb2.append(", refreshing=");
        sb2.append(this.refreshing);
        sb2.append(", titles=");
        sb2.append(this.titles);
        sb2.append(", list=");
        return sb2.append(this.list).append(")").toString();
    }
}
