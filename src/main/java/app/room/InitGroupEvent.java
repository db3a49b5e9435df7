/*
 * Group event carrying a room id and a group id; GroupViewModel copies both into its fields and
 * reloads its list with isInitialLoad true.
 */
package app.room;

public final class InitGroupEvent extends GroupEvent {
    public final long roomId;
    public final String groupId;

    public InitGroupEvent(long roomId, String groupId) {
        ve.l_2.W("groupId", groupId);
        this.roomId = roomId;
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof InitGroupEvent)) {
            return false;
        } else {
            InitGroupEvent other = (InitGroupEvent) o;
            // The room ids must match before the group ids are compared.
            return roomId != other.roomId ? false : ve.l_2.K(groupId, other.groupId);
        }
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(roomId);
        // Uses the same 31-based mix as the other Init events: roomId 1 and group hash g give 31 +
        // g.
        return (hash * 31) + groupId.hashCode();
    }

    @Override
    public final String toString() {
        return "Init(id=" + roomId + ", groupId=" + groupId + ")";
    }
}
