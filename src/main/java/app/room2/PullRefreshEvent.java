/*
 * Event for a pull refresh of the association's list. RoomViewModel calls refresh(true) on its
 * shared RoomPager, creating the pager with this id when none exists. Equality and hashing use
 * associationId only, and toString prints PullRefresh(associationId=...).
 */
package app.room2;

public final class PullRefreshEvent extends RoomEvent {
    public final String associationId;

    public PullRefreshEvent(String str) {
        this.associationId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PullRefreshEvent)) {
            return false;
        }
        return ve.l_2.K(this.associationId, ((PullRefreshEvent) obj).associationId);
    }

    @Override
    public final int hashCode() {
        return this.associationId.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedHelpers.appendValueClosing(new StringBuilder("PullRefresh(associationId="), this.associationId, ")");
    }
}
