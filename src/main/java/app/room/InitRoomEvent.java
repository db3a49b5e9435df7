/*
 * User event with a room id and a group id, built by RoomRouteCoroutine from the current
 * RoomDetail and sent to its jmap3 target when roleSource.j() is 0 and the online list is not
 * refreshing.
 */
package app.room;

public final class InitRoomEvent extends UserEvent {
    public final long roomId;
    public final String groupId;

    public InitRoomEvent(long roomId, String groupId) {
        ve.l_2.W("groupId", groupId);
        this.roomId = roomId;
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof InitRoomEvent)) {
            return false;
        } else {
            InitRoomEvent other = (InitRoomEvent) o;
            // Unequal room ids end the comparison before groupId is checked.
            return roomId != other.roomId ? false : ve.l_2.K(groupId, other.groupId);
        }
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(roomId);
        return (hash * 31) + groupId.hashCode();
    }

    @Override
    public final String toString() {
        return "Init(id=" + roomId + ", groupId=" + groupId + ")";
    }
}
