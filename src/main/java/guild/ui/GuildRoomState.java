/*
 * Immutable UI state holding refresh and paging flags, whether the user leads the guild, the
 * current StreamBill, and a list of stream info. New states come from copy$default instead of
 * mutation. equals and hashCode cover all five fields, so two states with the same values compare
 * equal and hash alike.
 */
package guild.ui;

import android.support.v4.media.StringBuilderHelper;

import app.core.UiState;
import app.ui.samples.RuntimeUtils;

import com.bradetor.lantaren.library.entities.StreamBill;

import java.util.ArrayList;
import java.util.List;

public final class GuildRoomState implements UiState {
    public final boolean refreshing;
    public final boolean hasMore;
    public final boolean isGuildLeader;
    public final StreamBill streamBill;
    public final List streamInfo;

    public GuildRoomState(boolean refreshing, boolean hasMore, boolean isGuildLeader, StreamBill streamBill, List streamInfo) {
        this.refreshing = refreshing;
        this.hasMore = hasMore;
        this.isGuildLeader = isGuildLeader;
        this.streamBill = streamBill;
        this.streamInfo = streamInfo;
    }

    /**
     * Each set bit in i keeps that field from guildRoomState, and a clear bit takes the argument
     * instead: bit 1 refreshing, 4 isGuildLeader, 8 streamBill, 16 streamInfo. Example: i = 15
     * with a new list keeps the first four fields and replaces only streamInfo.
     */
    public static GuildRoomState copy$default(GuildRoomState guildRoomState, boolean z, boolean z5, StreamBill streamBill, ArrayList arrayList, int i) {
        boolean z6 = (i & 1) != 0 ? guildRoomState.refreshing : z;
        boolean z10 = (i & 2) != 0 ? guildRoomState.hasMore : false;
        boolean z11 = (i & 4) != 0 ? guildRoomState.isGuildLeader : z5;
        StreamBill streamBill2 = streamBill;
        if ((i & 8) != 0) {
            streamBill2 = guildRoomState.streamBill;
        }
        List streamInfo = arrayList;
        if ((i & 16) != 0) {
            streamInfo = guildRoomState.streamInfo;
        }
        guildRoomState.getClass();
        // streamInfo must not be null, because hashCode calls its hashCode with no null guard.
        RuntimeUtils.checkNotNull("streamInfo", streamInfo);
        return new GuildRoomState(z6, z10, z11, streamBill2, streamInfo);
    }

    public final boolean getRefreshing() {
        return this.refreshing;
    }

    public final StreamBill getStreamBill() {
        return this.streamBill;
    }

    public final boolean isGuildLeader() {
        return this.isGuildLeader;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuildRoomState)) {
            return false;
        }
        GuildRoomState guildRoomState = (GuildRoomState) obj;
        // streamBill and streamInfo are compared by value through areEqual, which accepts a null
        // streamBill.
        if (this.refreshing != guildRoomState.refreshing || this.hasMore != guildRoomState.hasMore || this.isGuildLeader != guildRoomState.isGuildLeader || !RuntimeUtils.areEqual(this.streamBill, guildRoomState.streamBill) || !RuntimeUtils.areEqual(this.streamInfo, guildRoomState.streamInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31, treating booleans as 1 or 0 and a null
        // streamBill as 0. Example: refreshing true, the others false and no bill gives 1, 31,
        // 961, 29791, then 923521 plus the hash of streamInfo.
        int i6 = this.refreshing ? 1 : 0;
        int i10 = i6 * 31;
        int i11 = this.hasMore ? 1 : 0;
        int i12 = (i10 + i11) * 31;
        int i = this.isGuildLeader ? 1 : 0;
        int i13 = (i12 + i) * 31;
        StreamBill streamBill = this.streamBill;
        int i5 = streamBill == null ? 0 : streamBill.hashCode();
        return this.streamInfo.hashCode() + ((i13 + i5) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("GuildRoomDataState(refreshing=");
        sb2.append(this.refreshing);
        sb2.append(", hasMore=");
        sb2.append(this.hasMore);
        sb2.append(", isGuildLeader=");
        sb2.append(this.isGuildLeader);
        sb2.append(", streamBill=");
        sb2.append(this.streamBill);
        sb2.append(", streamInfo=");
        return StringBuilderHelper.appendTail(sb2, this.streamInfo, ")");
    }
}
