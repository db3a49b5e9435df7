/*
 * Immutable UI state for the member dialog list: a refreshing flag, a has-more flag and the loaded
 * list. copy takes a bit mask choosing which fields keep their old values. equals and hashCode
 * compare all three fields, so states with equal contents are interchangeable.
 * MemberDialogViewModel starts from an empty list with both flags false.
 */
package guild.ui;

import app.core.UiState;

import java.util.ArrayList;
import java.util.List;

public final class MemberDialogState implements UiState {
    public final boolean hasMore;
    public final List list;
    public final boolean refreshing;

    /**
     * Arguments run list, refreshing, hasMore, which differs from GuildDataState, whose
     * constructor puts the booleans first.
     */
    public MemberDialogState(List list, boolean z, boolean z2) {
        ve.l_2.W("list", list);
        this.refreshing = z;
        this.hasMore = z2;
        this.list = list;
    }

    /**
     * Mask bits: 1 keeps refreshing, 2 keeps hasMore and 4 keeps the list, while a cleared bit
     * takes the argument. hasMore has no argument. Example: mask 6 (4+2) takes the new refreshing
     * flag and keeps the old hasMore and list.
     */
    public static MemberDialogState copy(MemberDialogState memberDialogState, boolean z, ArrayList arrayList, int i) {
        List list = arrayList;
        if ((i & 1) != 0) {
            z = memberDialogState.refreshing;
        }
        // hasMore is kept only when its mask bit is set, otherwise it becomes false
        boolean z3 = (i & 2) != 0 ? memberDialogState.hasMore : false;
        if ((i & 4) != 0) {
            list = memberDialogState.list;
        }
        memberDialogState.getClass();
        ve.l_2.W("list", list);
        return new MemberDialogState(list, z, z3);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MemberDialogState)) {
            return false;
        }
        MemberDialogState memberDialogState = (MemberDialogState) object;
        if (this.refreshing != memberDialogState.refreshing) {
            return false;
        }
        if (this.hasMore != memberDialogState.hasMore) {
            return false;
        }
        if (!ve.l_2.K(this.list, memberDialogState.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-based fold with booleans as 1 or 0. Example: refreshing=false and hasMore=true give
        // (0*31+1)*31 = 31, plus the list hash.
        int i = 1;
        int i2 = (this.refreshing ? 1 : 0) * 31;
        if (!this.hasMore) {
            i = 0;
        }
        return this.list.hashCode() + ((i2 + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MemberDialogState(refreshing=");
        sb.append(this.refreshing);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", list=");
        return android.support.v4.media.SharedHelpers.appendValueClosing(sb, this.list, ")");
    }
}
