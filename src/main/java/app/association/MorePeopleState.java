/*
 * Immutable snapshot of the member list screen: the loaded items, whether a load is running, and
 * whether more pages exist. Updates go through copy, which builds a new state while keeping chosen
 * fields of an old one.
 */
package app.association;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import app.core.UiState;

import app.ui.samples.Intrinsics;

/** 查看更多成员页的状态 */
public final class MorePeopleState implements UiState {
    @NonNull public final List list;
    public final boolean refreshing;
    public final boolean hasMore;


    public MorePeopleState(@NonNull List list, boolean refreshing, boolean hasMore) {
        Intrinsics.checkNotNullParameter("list" , list);
        this.refreshing = refreshing;
        this.hasMore = hasMore;
        this.list = list;
    }

    /** 按 i 的位掩码决定哪些字段沿用原值 */
    @NonNull
    public static MorePeopleState copy(
            @NonNull MorePeopleState peopleState ,
            boolean refreshing ,
            ArrayList list ,
            int i) {
        // Mask bits: 1 keeps the old refreshing, 2 keeps the old hasMore, and 4 keeps the old
        // list. With mask 6, as PeopleDataSource uses it, refreshing comes from the argument while
        // list and hasMore are kept, so the list argument may be null there.
        List newList = list;
        if ((i & 1) != 0)
            refreshing = peopleState.refreshing;
        // There is no hasMore argument, so when bit 2 is clear hasMore becomes false.
        boolean hasMore = (i & 2) != 0 ? peopleState.hasMore : false;
        if ((i & 4) != 0)
            newList = peopleState.list;
        Intrinsics.checkNotNullParameter("list" , newList);
        return new MorePeopleState(newList , refreshing , hasMore);
    }

    @NonNull
    @Override
    public String toString() {
        return "MorePeopleState(refreshing=" + refreshing + ", hasMore=" + hasMore + ", list=" + list + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MorePeopleState)) return false;

        MorePeopleState peopleState = (MorePeopleState) o;

        if (this.refreshing != peopleState.refreshing)
            return false;
        if (this.hasMore != peopleState.hasMore)
            return false;

        if (!Intrinsics.areEqual(list , peopleState.list))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int i = refreshing ? 1 : 0;
        i = 31 * i + (hasMore ? 1 : 0);
        // Example: refreshing=true and hasMore=false give i = 31*1+0 = 31, then the result is
        // 31*31 plus the list hash, that is 961 plus the list hash.
        int result = list.hashCode();
        return 31 * i + result;
    }
}
