/*
 * Room event carrying an optional seat number, compared and hashed by that number alone.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.samples.Intrinsics;

public final class StartMic extends RoomEvent {
    @Nullable
    public final Integer seatNum;

    /**
     * A null seat is kept as null; equals and hashCode both allow for it.
     */
    public StartMic(@Nullable Integer seat) {
        this.seatNum = seat;
    }

    @NonNull
    @Override
    public String toString() {
        return "StartMic(seatNum=" + this.seatNum + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof StartMic))
                return false;

            if (!Intrinsics.areEqual(this.seatNum, ((StartMic) other).seatNum))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer seat = this.seatNum;
        // null hashes to 0, and any other seat hashes to its int value, so seat 0 and null
        // collide.
        return seat == null ? 0 : seat.hashCode();
    }
}
