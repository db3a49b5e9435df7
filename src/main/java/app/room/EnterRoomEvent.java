/*
 * Room event carrying a room id and a group id; RoomInitViewModel stores both, saves them into its
 * RoomLoader and reloads from the first page.
 */
package app.room;

public final class EnterRoomEvent extends RoomEvent2
{
    public final long roomId;
    public final String groupId;

    public EnterRoomEvent(long id, String groupId) {
        ve.l_2.W("groupId", groupId);
        this.roomId = id;
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof EnterRoomEvent)) {
            return false;
        } else {
            EnterRoomEvent other = (EnterRoomEvent) o;
            // Compares the long id first and checks groupId only when the ids match.
            return roomId != other.roomId ? false : ve.l_2.K(groupId, other.groupId);
        }
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(roomId);
        // Example: roomId 5 and a groupId hashing to h give 5 * 31 + h, that is 155 + h.
        return (hash * 31) + groupId.hashCode();
    }

    @Override
    public final String toString() {
        return "Init(id=" + roomId + ", groupId=" + groupId + ")";
    }
}
