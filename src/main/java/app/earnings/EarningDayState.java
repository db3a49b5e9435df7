/*
 * Immutable UI state for the daily earnings list: the items, whether a load is in progress and
 * whether more pages remain. Equality, hashing and the string form all cover the three fields, and
 * no copy helper is provided, so every change needs a new instance.
 */
package app.earnings;

import app.core.UiState;
import app.ui.samples.Intrinsics;

import java.util.List;

public final class EarningDayState implements UiState {
    public final boolean refreshing;

    public final boolean hasMore;

    public final List list;

    public EarningDayState(List list, boolean refreshing, boolean hasMore) {
        // The list is checked here, and hashCode relies on it by calling list.hashCode with no
        // null guard.
        Intrinsics.checkParam("list", list);
        this.refreshing = refreshing;
        this.hasMore = hasMore;
        this.list = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof EarningDayState)) {
            return false;
        } else {
            EarningDayState other = (EarningDayState) obj;
            // The two flags are compared before the list, so the list comparison runs only when
            // both flags match.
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
        // Example: refreshing false and hasMore true give (0 + 1) * 31 = 31, and the list hash is
        // then added.
        result = (result + (this.hasMore ? 1 : 0)) * 31;
        return this.list.hashCode() + result;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder("EarningDayState(refreshing=");
        builder.append(this.refreshing);
        builder.append(", hasMore=");
        builder.append(this.hasMore);
        builder.append(", list=");
        builder.append(this.list);
        builder.append(")");
        return builder.toString();
    }
}
