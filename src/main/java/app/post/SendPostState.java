/*
 * Immutable UI state for a list screen: the loaded items, whether a refresh is running, and
 * whether more pages remain. FeedHost starts from an empty list with both flags false.
 */
package app.post;

import app.core.UiState;
import app.ui.samples.Checks;

import java.util.List;

public final class SendPostState implements UiState {
    public final boolean refreshing;

    public final boolean hasMore;
    public final List list;

    /**
     * Parameters arrive in the order list, refreshing, hasMore, which differs from the field
     * order. Only list is null-checked.
     */
    public SendPostState(List list, boolean refreshing, boolean hasMore) {
        Checks.checkNotNull("list", list);
        this.refreshing = refreshing;
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SendPostState)) return false;
        SendPostState sendPostState = (SendPostState) obj;
        if (this.refreshing != sendPostState.refreshing) return false;
        if (this.hasMore != sendPostState.hasMore) return false;
        if (!Checks.areEqual(this.list, sendPostState.list)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: refreshing true, hasMore false and list hash 4 give (0 + 1*31) * 31 + 4 = 965.
        return this.list.hashCode() + (((this.hasMore ? 1 : 0) + ((this.refreshing ? 1 : 0) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SendPostState(refreshing=");
        sb2.append(this.refreshing);
        sb2.append(", hasMore=");
        sb2.append(this.hasMore);
        sb2.append(", list=");
        return sb2.append(this.list).append(")").toString();
    }
}
