/*
 * Event that asks for the next page of the association's list. RoomViewModel calls refresh(false)
 * on its shared RoomPager, creating the pager with this id if none exists yet. Equality and
 * hashing follow associationId alone, and toString prints LoadMore(associationId=...).
 */
package app.room2;

public final class LoadMoreEvent extends RoomEvent {
    public final String associationId;

    public LoadMoreEvent(String str) {
        ve.l_2.W("associationId", str);
        this.associationId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreEvent)) {
            return false;
        }
        return ve.l_2.K(this.associationId, ((LoadMoreEvent) obj).associationId);
    }

    @Override
    public final int hashCode() {
        return this.associationId.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedHelpers.appendValueClosing(new StringBuilder("LoadMore(associationId="), this.associationId, ")");
    }
}
