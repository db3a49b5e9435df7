package app.room;


import app.core.UiState;

import app.ui.samples.Intrinsics;

import java.util.List;

/**
 * Immutable UI state for a music dialog, made of a refreshing flag, a hasMore flag and an item
 * list. copy$default rebuilds it from a bit mask, and equals, hashCode and toString are derived
 * from all three fields.
 */
public final class MusicDialogState implements UiState {
    public final boolean hasMore;
    public final List list;
    public final boolean refreshing;

    /**
     * The constructor does not check the list, so copy$default is where a null list is rejected.
     */
    public MusicDialogState(List list2, boolean z, boolean z2) {
        this.refreshing = z;
        this.hasMore = z2;
        this.list = list2;
    }

    /**
     * Bit 1 keeps refreshing and bit 4 keeps the list. Bit 2 copies hasMore from the source;
     * otherwise hasMore is false. For example, mask 5 with z true gives refreshing true, hasMore
     * false and the old list.
     */
    public static MusicDialogState copy$default(MusicDialogState musicDialogState, boolean z, List list2, int i) {
        if ((i & 1) != 0) {
            z = musicDialogState.refreshing;
        }
        boolean z2 = false;
        if ((i & 2) != 0) {
            z2 = musicDialogState.hasMore;
        }
        if ((i & 4) != 0) {
            list2 = musicDialogState.list;
        }
        // Dereferences the source so a null source fails even when no mask bit reads from it.
        musicDialogState.getClass();
        Intrinsics.checkNotNullParameter("list", list2);
        return new MusicDialogState(list2, z, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicDialogState)) {
            return false;
        }
        MusicDialogState musicDialogState = (MusicDialogState) obj;
        if (this.refreshing != musicDialogState.refreshing) {
            return false;
        }
        if (this.hasMore != musicDialogState.hasMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, musicDialogState.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        boolean z = this.refreshing;
        int i3 = 1;
        if (z) {
            i = 1;
        } else {
            i = 0;
        }
        int i4 = i * 31;
        boolean z2 = this.hasMore;
        if (!z2) {
            i3 = 0;
        }
        // Hash is (31 times r plus m) times 31 plus the list hash, with r and m each 1 or 0; both
        // flags true gives 992 plus the list's hash.
        return this.list.hashCode() + ((i4 + i3) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MusicDialogState(refreshing=");
        sb.append(this.refreshing);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", list=");
        return sb.append(this.list).append(")").toString();
    }
}
