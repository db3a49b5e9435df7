/*
 * Room action carrying a room id and a non-null group id; both take part in equality, hashing and
 * the text form.
 */
package app.room;

import app.ui.samples.Intrinsics;

public final class RoomInitEvent extends RoomAction {
    public final String groupId;
    public final long roomId;

    public RoomInitEvent(long j, String str) {
        super();
        Intrinsics.checkNotNullParameter("groupId", str);
        this.roomId = j;
        this.groupId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomInitEvent)) {
            return false;
        }
        RoomInitEvent roomInitEvent = (RoomInitEvent) obj;
        if (this.roomId != roomInitEvent.roomId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, roomInitEvent.groupId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times Long.hashCode(roomId) plus the groupId hash; Long.hashCode of a small
        // positive value is the value, so roomId 5 adds 155.
        return this.groupId.hashCode() + (Long.hashCode(this.roomId) * 31);
    }

    @Override
    public final String toString() {
        return "Init(roomId=" + this.roomId + ", groupId=" + this.groupId + ")";
    }
}
