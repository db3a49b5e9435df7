/*
 * Holds the guild list screen's state in four final fields: whether a refresh is running, whether
 * more items can be loaded, whether the user is guild leader, and the loaded list. equals checks
 * the three flags directly and compares the list through ve.l_2.K. hashCode folds the same four
 * fields with the multiplier 31. copy builds a changed state, and a bit mask decides which fields
 * are taken from the old state and which from the arguments.
 */
package app.guild;

import java.util.List;

import app.core.UiState;

public final class GuildListState implements UiState {
    public final boolean hasMore;
    public final boolean isGuildLeader;
    public final List list;
    public final boolean refreshing;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuildListState)) {
            return false;
        }
        GuildListState guildListState = (GuildListState) obj;
        boolean otherRefreshing = guildListState.refreshing;
        boolean ownRefreshing = this.refreshing;
        if (ownRefreshing != otherRefreshing) {
            return false;
        }
        boolean otherHasMore = guildListState.hasMore;
        boolean ownHasMore = this.hasMore;
        if (ownHasMore != otherHasMore) {
            return false;
        }
        boolean otherIsGuildLeader = guildListState.isGuildLeader;
        boolean ownIsGuildLeader = this.isGuildLeader;
        if (ownIsGuildLeader != otherIsGuildLeader) {
            return false;
        }
        // The flags are compared first, so the list comparison only runs when refreshing, hasMore
        // and isGuildLeader all match.
        if (!ve.l_2.K(this.list, guildListState.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean refreshingValue = this.refreshing;
        // Worked example: refreshing=true, hasMore=false, isGuildLeader=true gives 31, then
        // (31+0)*31=961, then (961+1)*31=29822, and the list's hash is added to that.
        int refreshingHash = 31 * (refreshingValue ? 1 : 0);
        boolean hasMoreValue = this.hasMore;
        int hasMoreHash = (refreshingHash + (hasMoreValue ? 1 : 0)) * 31;
        boolean isGuildLeaderValue = this.isGuildLeader;
        // A null list throws NullPointerException here, because the constructor stores the list as
        // given.
        return this.list.hashCode() + ((hasMoreHash + (isGuildLeaderValue ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GuildListState(refreshing=");
        sb.append(this.refreshing);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", isGuildLeader=");
        sb.append(this.isGuildLeader);
        sb.append(", list=");
        // Produces text like GuildListState(refreshing=false, hasMore=true, isGuildLeader=false,
        // list=[...]). SharedHelpers.appendValueClosing adds the list and the closing parenthesis.
        return android.support.v4.media.SharedHelpers.appendValueClosing(sb, this.list, ")");
    }

    public GuildListState(boolean refreshing, boolean hasMore, boolean isGuildLeader, List list) {
        this.refreshing = refreshing;
        this.hasMore = hasMore;
        this.isGuildLeader = isGuildLeader;
        this.list = list;
    }

    // Each set bit in mask keeps the matching field of the given state instead of the argument.
    public static GuildListState copy(GuildListState guildListState, boolean refreshing, boolean hasMore, boolean isGuildLeader, List list, int mask) {
        // Mask example: 14 (bits 2, 4 and 8) keeps hasMore, isGuildLeader and list from the old
        // state and takes only refreshing from the argument.
        if ((mask & 1) != 0) {
            refreshing = guildListState.refreshing;
        }
        if ((mask & 2) != 0) {
            hasMore = guildListState.hasMore;
        }
        if ((mask & 4) != 0) {
            isGuildLeader = guildListState.isGuildLeader;
        }
        if ((mask & 8) != 0) {
            list = guildListState.list;
        }
        // Dereferences the source state, so a null source fails here with NullPointerException
        // even when no mask bit reads from it.
        guildListState.getClass();
        ve.l_2.W("list", list);
        return new GuildListState(refreshing, hasMore, isGuildLeader, list);
    }
}
