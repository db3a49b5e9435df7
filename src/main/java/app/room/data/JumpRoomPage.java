/*
 * ChatAction that carries one room id and compares, hashes and prints by it.
 */
package app.room.data;

public final class JumpRoomPage extends ChatAction {

    public final long roomId;

    public JumpRoomPage(long id) {
        this.roomId = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JumpRoomPage)) {
            return false;
        }
        if (this.roomId != ((JumpRoomPage) obj).roomId) {
            return false;
        }
        return true;
    }

    /**
     * Long.hashCode xors the high and low 32 bits, so room 5 hashes to 5 and room 1L<<32 hashes to
     * 1.
     */
    public final int hashCode() {
        return Long.hashCode(this.roomId);
    }

    public final String toString() {
        return "JumpRoomPage(id=" + this.roomId + ")";
    }
}
