/*
 * Member dialog event asking for the next page for an association and a live stream.
 * MemberDialogViewModel stores both ids in its paging cache, then calls refresh(false).
 */
package guild.ui;

public final class LoadMoreEvent extends GuildEvent {
    public final String associationId;
    public final String liveStreamId;

    public LoadMoreEvent(String associationId, String liveStreamId) {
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
        if (!(object instanceof LoadMoreEvent)) {
            return false;
        }
        LoadMoreEvent loadMoreEvent = (LoadMoreEvent) object;
        if (!ve.l_2.K(this.associationId, loadMoreEvent.associationId)) {
            return false;
        }
        if (!ve.l_2.K(this.liveStreamId, loadMoreEvent.liveStreamId)) {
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
        StringBuilder sb = new StringBuilder("LoadMore(associationId=");
        sb.append(this.associationId);
        sb.append(", liveStreamId=");
        return android.support.v4.media.SharedHelpers.appendValueClosing(sb, this.liveStreamId, ")");
    }
}
