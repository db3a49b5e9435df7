/*
 * Admin event naming a room, a group and a user; equality and hashing cover all three values.
 */
package app.room;

public final class LoadDataEvent extends AdminEvent
{
    public final long roomId;
    public final String userId;
    public final String groupId;

    /**
     * The constructor takes groupId before userId, while the fields declare userId first.
     */
    public LoadDataEvent(long roomId, String groupId, String userId) {
        ve.l_2.W("groupId", groupId);
        ve.l_2.W("userId", userId);
        this.roomId = roomId;
        this.groupId = groupId;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof LoadDataEvent)) {
            return false;
        } else {
            LoadDataEvent other = (LoadDataEvent) o;
            // Checks roomId, then groupId, then userId, stopping at the first mismatch.
            return roomId != other.roomId ? false : (!ve.l_2.K(groupId, other.groupId) ? false : ve.l_2.K(userId, other.userId));
        }
    }

    @Override
    public final int hashCode() {
        // Example: roomId 2, group hash g and user hash u give (62 + g) * 31 + u.
        int hash = Long.hashCode(roomId) * 31;
        hash = (groupId.hashCode() + hash) * 31;
        return userId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "LoadData(roomId=" + roomId + ", groupId=" + groupId + ", userId=" + userId + ")";
    }
}
