/*
 * Member dialog event naming an account and a live stream. MemberDialogViewModel handles it by
 * launching a LiveStreamActionSuspend job with the event. equals compares both fields and treats
 * two null accounts as equal.
 */
package guild.ui;

public final class SetRoomLeaderEvent extends GuildEvent {
    public final String account;
    public final String liveStreamId;

    /**
     * The account is stored as given and may be null. equals, hashCode and toString all handle the
     * null case.
     */
    public SetRoomLeaderEvent(String account, String liveStreamId) {
        ve.l_2.W("liveStreamId", liveStreamId);
        this.account = account;
        this.liveStreamId = liveStreamId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetRoomLeaderEvent)) {
            return false;
        }
        SetRoomLeaderEvent setRoomLeaderEvent = (SetRoomLeaderEvent) object;
        if (!ve.l_2.K(this.account, setRoomLeaderEvent.account)) {
            return false;
        }
        if (!ve.l_2.K(this.liveStreamId, setRoomLeaderEvent.liveStreamId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null account hashes as zero, since equals allows it.
        return this.liveStreamId.hashCode() + ((this.account == null ? 0 : this.account.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetRoomLeader(account=");
        sb.append(this.account);
        sb.append(", liveStreamId=");
        return android.support.v4.media.SharedHelpers.appendValueClosing(sb, this.liveStreamId, ")");
    }
}
