/*
 * Member dialog event asking for a fresh first load for an association and a live stream.
 * MemberDialogViewModel puts both ids in its paging cache, then calls refresh(true). Equality
 * compares both ids.
 */
package guild.ui;

public final class PullRefreshEvent extends GuildEvent {
    public final String associationId;
    public final String liveStreamId;

    public PullRefreshEvent(String associationId, String liveStreamId) {
        ve.l_2.W("associationId", associationId);
        ve.l_2.W("liveStreamId", liveStreamId);
        this.associationId = associationId;
        this.liveStreamId = liveStreamId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PullRefreshEvent)) {
            return false;
        }
        PullRefreshEvent pullRefreshEvent = (PullRefreshEvent) object;
        if (!ve.l_2.K(this.associationId, pullRefreshEvent.associationId)) {
            return false;
        }
        if (!ve.l_2.K(this.liveStreamId, pullRefreshEvent.liveStreamId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-based hash over both ids, association first. Example: id hashes a and b give a*31 +
        // b.
        return this.liveStreamId.hashCode() + (this.associationId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PullRefresh(associationId=");
        sb.append(this.associationId);
        sb.append(", liveStreamId=");
        return android.support.v4.media.SharedHelpers.appendValueClosing(sb, this.liveStreamId, ")");
    }
}
