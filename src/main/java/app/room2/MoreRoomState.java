/*
 * Immutable state of the room list screen: a refreshing flag, whether more pages exist, the guild
 * leader flag, and the items loaded so far. RoomPager derives each new state from the current one
 * through copy. equals and hashCode compare all four fields.
 */
package app.room2;

import java.util.List;

import app.core.UiState;

public final class MoreRoomState implements UiState {
    public final boolean hasMore;
    public final boolean isGuildLeader;
    public final List list;
    public final boolean refreshing;

    public MoreRoomState(boolean refreshing, boolean hasMore, boolean isGuildLeader, List list) {
        this.refreshing = refreshing;
        this.hasMore = hasMore;
        this.isGuildLeader = isGuildLeader;
        this.list = list;
    }

    /**
     * Each set bit in mask keeps the old field instead of the argument: 1 is refreshing, 2 is
     * hasMore, 4 is isGuildLeader and 8 is list. Mask 14 takes only refreshing from the arguments,
     * which is why callers can pass null for list with it. Mask 4 takes everything except
     * isGuildLeader.
     */
    public static MoreRoomState copy(MoreRoomState moreRoomState, boolean refreshing, boolean hasMore, boolean isGuildLeader, List list, int mask) {
        if ((mask & 1) != 0) {
            refreshing = moreRoomState.refreshing;
        }
        if ((mask & 2) != 0) {
            hasMore = moreRoomState.hasMore;
        }
        if ((mask & 4) != 0) {
            isGuildLeader = moreRoomState.isGuildLeader;
        }
        if ((mask & 8) != 0) {
            list = moreRoomState.list;
        }
        moreRoomState.getClass();
        ve.l_2.W("list", list);
        return new MoreRoomState(refreshing, hasMore, isGuildLeader, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreRoomState)) {
            return false;
        }
        MoreRoomState moreRoomState = (MoreRoomState) obj;
        if (this.refreshing != moreRoomState.refreshing) {
            return false;
        }
        if (this.hasMore != moreRoomState.hasMore) {
            return false;
        }
        if (this.isGuildLeader != moreRoomState.isGuildLeader) {
            return false;
        }
        return ve.l_2.K(this.list, moreRoomState.list);
    }

    @Override
    public final int hashCode() {
        boolean refreshing = this.refreshing;
        // As an example, refreshing true, hasMore false, isGuildLeader true and an empty list
        // (hash 1) give ((1*31+0)*31+1)*31 + 1 = 29823.
        return this.list.hashCode() + ((((((refreshing ? 1 : 0) * 31) + (this.hasMore ? 1 : 0)) * 31) + (this.isGuildLeader ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("MoreRoomState(refreshing=");
        sb2.append(this.refreshing);
        sb2.append(", hasMore=");
        sb2.append(this.hasMore);
        sb2.append(", isGuildLeader=");
        sb2.append(this.isGuildLeader);
        sb2.append(", list=");
        return android.support.v4.media.SharedHelpers.appendValueClosing(sb2, this.list, ")");
    }
}
