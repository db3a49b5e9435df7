/*
 * SeatHolder event holding a room id and a group id; RoomRouteCoroutine sends it to jmap4 when
 * roleSource.j() is 1 and the AdminState it reads is not enabled.
 */
package app.room;

public final class InitStateEvent extends SeatHolder {
    public final long roomId;
    public final String groupId;

    public InitStateEvent(long id, String groupId) {
        ve.l_2.W("groupId", groupId);
        roomId = id;
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof InitStateEvent)) {
            return false;
        } else {
            InitStateEvent other = (InitStateEvent) o;
            return roomId != other.roomId ? false : ve.l_2.K(groupId, other.groupId);
        }
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(roomId);
        // Example: roomId 2 with group hash g gives 62 + g.
        return (hash * 31) + groupId.hashCode();
    }

    @Override
    public final String toString() {
        return "Init(id=" + roomId + ", groupId=" + groupId + ")";
    }
}
