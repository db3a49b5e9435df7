/*
 * Immutable snapshot of the fans list screen: the list plus refreshing and hasMore flags, with
 * equals, hashCode and toString covering all three fields. copy derives a new state from an old
 * one, taking each field from the arguments or from the source according to a bit mask.
 */
package app.fans;

import java.util.ArrayList;
import java.util.List;

import app.core.UiState;

import app.ui.samples.Intrinsics;

public final class FansState implements UiState {
    public final boolean refreshing;
    public final boolean hasMore;
    public final List list;

    public FansState(List list, boolean refreshing, boolean hasMore) {
        Intrinsics.checkParameterNotNull("list", list);
        this.refreshing = refreshing;
        this.hasMore = hasMore;
        this.list = list;
    }

    public static FansState copy(
        FansState fansState,
        boolean refreshing,
        ArrayList list,
        int i) {
        List newList = list;
        if ((i & 1) != 0) {
            refreshing = fansState.refreshing;
        }
        // hasMore has no argument of its own: bit 2 keeps the source's value, otherwise it becomes
        // false. For example, i = 5 keeps refreshing and list from the source and yields hasMore
        // false.
        boolean hasMore = (i & 2) != 0 ? fansState.hasMore : false;
        if ((i & 4) != 0) {
            newList = fansState.list;
        }
        // Dereferences the source so a null fansState throws NullPointerException even when no bit
        // read its fields, as with i = 0.
        fansState.getClass();
        Intrinsics.checkParameterNotNull("list", newList);
        return new FansState(newList, refreshing, hasMore);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FansState)) {
            return false;
        }
        FansState fansState = (FansState) object;
        boolean otherRefreshing = fansState.refreshing;
        if (this.refreshing != otherRefreshing) {
            return false;
        }
        if (this.hasMore != fansState.hasMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, fansState.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With refreshing true and hasMore false this gives (1 * 31 + 0) * 31 = 961, to which the
        // list's hash is added.
        int result = (this.refreshing ? 1 : 0) * 31;
        result = (result + (this.hasMore ? 1 : 0)) * 31;
        return result + this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "FansState(refreshing=" + this.refreshing + ", hasMore=" + this.hasMore + ", list=" + this.list + ")";
    }
}
