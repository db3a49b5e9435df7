/*
 * Event carrying the room and group ids. CardGameViewModel stores both on itself and then launches
 * SeatHolder. equals compares roomId and then groupId.
 */
package cardgame;

public final class Init extends GameEvent {
    public final String groupId;
    public final String roomId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Init)) {
            return false;
        }
        Init init = (Init) obj;
        if (!ve.l_2.K(this.roomId, init.roomId)) {
            return false;
        }
        if (!ve.l_2.K(this.groupId, init.groupId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the ids as roomId hash times 31 plus groupId hash. Swapping the two ids
        // therefore usually changes the hash.
        return this.groupId.hashCode() + (this.roomId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Init(roomId=");
        sb.append(this.roomId);
        sb.append(", groupId=");
        return sb.append(this.groupId).append(")").toString();
    }

    /**
     * Parameters come in the order roomId, then groupId, which is also the order toString prints.
     */
    public Init(String roomId, String groupId) {
        super();
        ve.l_2.W("roomId", roomId);
        ve.l_2.W("groupId", groupId);
        this.roomId = roomId;
        this.groupId = groupId;
    }
}
