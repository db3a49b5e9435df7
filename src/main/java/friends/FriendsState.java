/*
 * Immutable UI state for the friends list: the items plus refreshing and hasMore flags, compared
 * and hashed by all three.
 */
package friends;

import java.util.List;

import app.core.UiState;

import app.ui.samples.Intrinsics;

public final class FriendsState implements UiState {

    public final boolean refreshing;
    public final boolean hasMore;
    public final List list;

    public FriendsState(List list, boolean refreshing, boolean hasMore) {
        // The list must be non-null; FriendsViewModel starts it as an empty list.
        Intrinsics.checkNotNullParameter("list", list);
        this.refreshing = refreshing;
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendsState)) {
            return false;
        }
        FriendsState other = (FriendsState) obj;
        // The flags are checked first, so the list is compared only when both flags match.
        if (this.refreshing != other.refreshing) {
            return false;
        }
        if (this.hasMore != other.hasMore) {
            return false;
        }
        return Intrinsics.areEqual(this.list, other.list);
    }

    @Override
    public final int hashCode() {
        int refreshingHash = this.refreshing ? 1 : 0;
        int hasMoreHash = this.hasMore ? 1 : 0;
        // For example, refreshing false and hasMore true give (0*31+1)*31 = 31, which is added to
        // the list's hash.
        return this.list.hashCode() + ((refreshingHash * 31) + hasMoreHash) * 31;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OutlinedHelpers.appendObjectAndBuild(new StringBuilder("FriendsState(refreshing=").append(this.refreshing)
                .append(", hasMore=").append(this.hasMore).append(", list="), this.list, ")");
    }
}
