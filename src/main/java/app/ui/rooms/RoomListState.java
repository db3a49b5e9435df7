/*
 * Immutable room screen state pairing the list of tab categories with one RoomData per tab,
 * matched by index.
 */
package app.ui.rooms;

import app.core.UiState;

import app.ui.samples.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RoomListState implements UiState {
    public final List list;
    public final List tabs;

    public RoomListState(List list2, List list3) {
        Intrinsics.checkNotNullParameter("tabs", list2);
        Intrinsics.checkNotNullParameter("list", list3);
        this.tabs = list2;
        this.list = list3;
    }

    /**
     * Keeps the current tabs and swaps in the given list, so only per-tab data changes through
     * this path; the constructor runs the same null check on the list as on tabs.
     */
    public static RoomListState copy$default(RoomListState RoomListState, ArrayList arrayList) {
        List list2 = RoomListState.tabs;
        RoomListState.getClass();
        Intrinsics.checkNotNullParameter("tabs", list2);
        return new RoomListState(list2, arrayList);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomListState)) {
            return false;
        }
        RoomListState RoomListState = (RoomListState) obj;
        if (!Intrinsics.areEqual((Object) this.tabs, (Object) RoomListState.tabs)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.list, (Object) RoomListState.list);
    }

    public final int hashCode() {
        // The hash is 31 times the tabs hash plus the list hash.
        return this.list.hashCode() + (this.tabs.hashCode() * 31);
    }

    public final String toString() {
        return "RoomListState(tabs=" + this.tabs + ", list=" + this.list + ')';
    }
}
