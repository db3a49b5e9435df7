/*
 * Immutable UI state for the wealth ranking: one list per tab, a refreshing flag and a hasMore
 * flag. The flags are shared by all tabs. copy$default builds changed copies from a bit mask,
 * which WealthRankPager uses, and equality, hashing and the string form use all three fields.
 */
package app.earnings;

import app.core.UiState;
import app.ui.samples.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WealthRankState implements UiState {
    public final boolean refreshing;

    public final boolean hasMore;

    /**
     * A list of lists indexed by tab number; FetchTabCoroutine casts each element to List and
     * reads it by tab index.
     */
    public final List wealthRank;

    public WealthRankState(List list, boolean refreshing, boolean hasMore) {
        this.refreshing = refreshing;
        this.hasMore = hasMore;
        this.wealthRank = list;
    }

    /**
     * A set mask bit keeps the field from state (1 refreshing, 2 hasMore, 4 wealthRank), and a
     * clear bit takes the argument. hasMore has no argument, so a clear bit 2 makes it false.
     * Example: mask 6, as WealthRankPager passes, keeps hasMore and the lists and takes the given
     * refreshing.
     */
    public static WealthRankState copy$default(WealthRankState state, boolean refreshing, ArrayList wealthRank, int mask) {
        List newRank = wealthRank;
        if ((mask & 1) != 0) {
            refreshing = state.refreshing;
        }

        boolean hasMore = (mask & 2) != 0 ? state.hasMore : false;

        if ((mask & 4) != 0) {
            newRank = state.wealthRank;
        }

        state.getClass();
        // The check runs after the mask is applied, so a null list argument matters only when bit
        // 4 is clear.
        Intrinsics.checkParam("wealthRank", newRank);
        return new WealthRankState(newRank, refreshing, hasMore);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof WealthRankState)) {
            return false;
        } else {
            WealthRankState other = (WealthRankState) obj;
            if (this.refreshing != other.refreshing) {
                return false;
            } else if (this.hasMore != other.hasMore) {
                return false;
            } else {
                return Intrinsics.isEqual(this.wealthRank, other.wealthRank);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = (this.refreshing ? 1 : 0) * 31;
        result = (result + (this.hasMore ? 1 : 0)) * 31;
        // Example: refreshing true and hasMore true give (31 + 1) * 31 = 992, and the outer list's
        // hash is then added.
        return this.wealthRank.hashCode() + result;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder("WealthRankState(refreshing=");
        builder.append(this.refreshing);
        builder.append(", hasMore=");
        builder.append(this.hasMore);
        builder.append(", wealthRank=");
        builder.append(this.wealthRank);
        builder.append(")");
        return builder.toString();
    }
}
