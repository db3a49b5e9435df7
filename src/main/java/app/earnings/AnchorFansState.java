/*
 * Immutable UI state for a paged list: the items, whether a load is in progress and whether more
 * pages remain. copy$default builds changed copies from a bit mask, and equals, hashCode and
 * toString all use the three fields.
 */
package app.earnings;

import app.core.UiState;
import app.ui.samples.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AnchorFansState implements UiState {
    public final boolean refreshing;

    public final boolean hasMore;

    public final List list;

    public AnchorFansState(List list, boolean refreshing, boolean hasMore) {
        Intrinsics.checkParam("list", list);
        this.refreshing = refreshing;
        this.hasMore = hasMore;
        this.list = list;
    }

    /**
     * A set mask bit keeps the field from state (1 refreshing, 2 hasMore, 4 list), and a clear bit
     * takes the argument. hasMore has no argument, so a clear bit 2 makes it false. Example: mask
     * 6 keeps hasMore and list and takes the given refreshing.
     */
    public static AnchorFansState copy$default(AnchorFansState state, boolean refreshing, ArrayList list, int mask) {
        List newList = list;
        if ((mask & 1) != 0) {
            refreshing = state.refreshing;
        }

        boolean hasMore = (mask & 2) != 0 ? state.hasMore : false;

        if ((mask & 4) != 0) {
            newList = state.list;
        }

        state.getClass();
        // The check runs after the mask is applied, so the list argument matters only when bit 4
        // is clear.
        Intrinsics.checkParam("list", newList);
        return new AnchorFansState(newList, refreshing, hasMore);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AnchorFansState)) {
            return false;
        } else {
            AnchorFansState other = (AnchorFansState) obj;
            if (this.refreshing != other.refreshing) {
                return false;
            } else if (this.hasMore != other.hasMore) {
                return false;
            } else {
                return Intrinsics.isEqual(this.list, other.list);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = (this.refreshing ? 1 : 0) * 31;
        // Example: refreshing true and hasMore false give (31 + 0) * 31 = 961, and the list hash
        // is then added.
        result = (result + (this.hasMore ? 1 : 0)) * 31;
        return this.list.hashCode() + result;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder("AnchorFansState(refreshing=");
        builder.append(this.refreshing);
        builder.append(", hasMore=");
        builder.append(this.hasMore);
        builder.append(", list=");
        builder.append(this.list);
        builder.append(")");
        return builder.toString();
    }
}
