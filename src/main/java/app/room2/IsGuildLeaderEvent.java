/*
 * Event that RoomViewModel answers by launching CheckRealNameCoroutine with it. Two events are
 * equal when their association ids are equal. toString prints IsGuildLeader(associationId=...).
 */
package app.room2;

public final class IsGuildLeaderEvent extends RoomEvent {
    public final String associationId;

    public IsGuildLeaderEvent(String str) {
        this.associationId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsGuildLeaderEvent)) {
            return false;
        }
        return ve.l_2.K(this.associationId, ((IsGuildLeaderEvent) obj).associationId);
    }

    @Override
    public final int hashCode() {
        return this.associationId.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedHelpers.appendValueClosing(new StringBuilder("IsGuildLeader(associationId="), this.associationId, ")");
    }
}
