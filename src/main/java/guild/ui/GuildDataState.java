/*
 * Immutable UI state for the guild stream list: a refreshing flag, a has-more flag, an optional
 * StreamBill and a list of stream info. Updates go through copy, which takes a bit mask choosing
 * which fields keep their old values and which take the passed arguments. equals and hashCode
 * cover all four fields, so two states with the same contents count as equal.
 */
package guild.ui;

import com.bradetor.lantaren.library.entities.StreamBill;

import app.core.UiState;

import java.util.ArrayList;
import java.util.List;

public final class GuildDataState implements UiState {
    public final boolean hasMore;
    public final boolean refreshing;
    public final StreamBill streamBill;
    /**
     * StreamListViewModel's initial state fills this with a list of three empty lists.
     */
    public final List streamInfo;

    /**
     * Arguments run refreshing, hasMore, bill, list, which is not the order the fields are
     * declared in.
     */
    public GuildDataState(boolean z, boolean z2, StreamBill streamBill, List list) {
        this.refreshing = z;
        this.hasMore = z2;
        this.streamBill = streamBill;
        this.streamInfo = list;
    }

    /**
     * Mask bits: 1 keeps refreshing, 2 keeps hasMore, 4 keeps streamBill and 8 keeps streamInfo,
     * while a cleared bit takes the argument instead. There is no hasMore argument. Example: mask
     * 14 (8+4+2) takes the new refreshing flag and keeps the other three fields.
     */
    public static GuildDataState copy(GuildDataState guildDataState, boolean z, StreamBill streamBill, ArrayList arrayList, int i) {
        List list = arrayList;
        if ((i & 1) != 0) {
            z = guildDataState.refreshing;
        }
        // hasMore is kept only when its mask bit is set, otherwise it becomes false
        boolean z3 = (i & 2) != 0 ? guildDataState.hasMore : false;
        if ((i & 4) != 0) {
            streamBill = guildDataState.streamBill;
        }
        if ((i & 8) != 0) {
            list = guildDataState.streamInfo;
        }
        guildDataState.getClass();
        ve.l_2.W("streamInfo", list);
        return new GuildDataState(z, z3, streamBill, list);
    }

    public final boolean isRefreshing() {
        return this.refreshing;
    }

    public final StreamBill getStreamBill() {
        return this.streamBill;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GuildDataState)) {
            return false;
        }
        GuildDataState guildDataState = (GuildDataState) object;
        if (this.refreshing != guildDataState.refreshing) {
            return false;
        }
        if (this.hasMore != guildDataState.hasMore) {
            return false;
        }
        if (!ve.l_2.K(this.streamBill, guildDataState.streamBill)) {
            return false;
        }
        if (!ve.l_2.K(this.streamInfo, guildDataState.streamInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        // This is a 31-based fold in which each boolean counts as 1 or 0, a null bill counts as 0
        // and the list hash is added last. Example: refreshing=true, hasMore=false and a null bill
        // give ((31+0)*31+0)*31 = 29791, plus the list hash.
        int i2 = (this.refreshing ? 1 : 0) * 31;
        if (!this.hasMore) {
            i = 0;
        }
        int i3 = (i2 + i) * 31;
        StreamBill streamBill = this.streamBill;
        return this.streamInfo.hashCode() + ((i3 + (streamBill == null ? 0 : streamBill.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GuildDataState(refreshing=");
        sb.append(this.refreshing);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", streamBill=");
        sb.append(this.streamBill);
        sb.append(", streamInfo=");
        return android.support.v4.media.SharedHelpers.appendValueClosing(sb, this.streamInfo, ")");
    }
}
