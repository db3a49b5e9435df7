/*
 * Immutable UI state for a paged list: the items plus refreshing and hasMore flags, compared and
 * hashed by all three. copy builds a new state from an existing one, with a bit mask choosing
 * which fields keep their old values.
 */
package app.post;

import java.util.ArrayList;
import java.util.List;

import app.core.UiState;

import app.ui.samples.Intrinsics;

public final class LoveListState implements UiState {

    public final boolean refreshing;
    public final boolean hasMore;
    public final List list;

    public LoveListState(List list, boolean refreshing, boolean hasMore) {
        Intrinsics.checkNotNullParameter("list", list);
        this.refreshing = refreshing;
        this.hasMore = hasMore;
        this.list = list;
    }

    /**
     * Bit 1 keeps refreshing, bit 2 keeps hasMore and bit 4 keeps list; a clear bit takes the
     * argument instead. hasMore has no argument, so it becomes false when bit 2 is clear. For
     * example, mask 6 with refreshing true gives refreshing true, the old hasMore and the old
     * list.
     */
    public static LoveListState copy(LoveListState state, boolean refreshing, ArrayList arrayList, int mask) {
        List list;
        if ((mask & 1) != 0) {
            refreshing = state.refreshing;
        }
        boolean hasMore = false;
        if ((mask & 2) != 0) {
            hasMore = state.hasMore;
        }
        if ((mask & 4) != 0) {
            list = state.list;
        } else {
            list = arrayList;
        }
        state.getClass();
        Intrinsics.checkNotNullParameter("list", list);
        return new LoveListState(list, refreshing, hasMore);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoveListState)) {
            return false;
        }
        LoveListState other = (LoveListState) obj;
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
        // For example, refreshing true and hasMore false give (1*31+0)*31 = 961, which is added to
        // the list's hash.
        return this.list.hashCode() + ((refreshingHash * 31) + hasMoreHash) * 31;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OutlinedHelpers.appendObjectAndBuild(new StringBuilder("LoveListState(refreshing=").append(this.refreshing)
                .append(", hasMore=").append(this.hasMore).append(", list="), this.list, ")");
    }
}
