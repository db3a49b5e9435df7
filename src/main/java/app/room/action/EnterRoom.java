/*
 * Room event carrying a numeric room id, compared and hashed by that id alone.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** 进房间 */
public final class EnterRoom extends RoomEvent {
    public final long roomId;

    public EnterRoom(long roomId) {
        this.roomId = roomId;
    }

    @NonNull
    @Override
    public String toString() {
        return "EnterRoom(id=" + this.roomId + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof EnterRoom))
                return false;

            if (this.roomId != ((EnterRoom) other).roomId)
                return false;
        }
        return true;
    }

    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits: roomId 5 gives 5, and roomId 2^32 gives 1.
        int idHash = Long.hashCode(this.roomId);
        return idHash;
    }
}
