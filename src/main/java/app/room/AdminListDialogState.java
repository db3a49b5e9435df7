/*
 * Immutable UI state for an admin list dialog, made of a refreshing flag, a hasMore flag and a
 * non-null item list. copy$default rebuilds it from a bit mask. equals, hashCode and toString are
 * derived from all three fields.
 */
package app.room;

import android.support.v4.media.SharedHelpers;

import app.core.UiState;

import app.ui.samples.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AdminListDialogState implements UiState {
    public final boolean hasMore;
    public final List list;
    public final boolean refreshing;

    public AdminListDialogState(List list2, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter("list", list2);
        this.refreshing = z;
        this.hasMore = z2;
        this.list = list2;
    }

    /**
     * Bit 1 keeps refreshing and bit 4 keeps the list. Bit 2 copies hasMore from the source;
     * otherwise hasMore is false. For example, mask 3 with a new list keeps both old flags and
     * takes the new list.
     */
    public static AdminListDialogState copy$default(AdminListDialogState adminListDialogState, boolean z, ArrayList arrayList, int i) {
        if ((i & 1) != 0) {
            z = adminListDialogState.refreshing;
        }
        boolean z2 = false;
        if ((i & 2) != 0) {
            z2 = adminListDialogState.hasMore;
        }
        List list2 = arrayList;
        if ((i & 4) != 0) {
            list2 = adminListDialogState.list;
        }
        // Dereferences the source so that a null source fails even when no mask bit reads from it.
        adminListDialogState.getClass();
        Intrinsics.checkNotNullParameter("list", list2);
        return new AdminListDialogState(list2, z, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdminListDialogState)) {
            return false;
        }
        AdminListDialogState adminListDialogState = (AdminListDialogState) obj;
        if (this.refreshing != adminListDialogState.refreshing) {
            return false;
        }
        if (this.hasMore != adminListDialogState.hasMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, adminListDialogState.list)) {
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
        // Hash is (31 times r plus m) times 31 plus the list hash, with r and m each 1 or 0;
        // refreshing true and hasMore false gives 961 plus the list's hash.
        return this.list.hashCode() + ((i4 + i3) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdminListDialogState(refreshing=");
        sb.append(this.refreshing);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", list=");
        return SharedHelpers.appendValueClosing(sb, this.list, ")");
    }
}
