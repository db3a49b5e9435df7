/*
 * Room event carrying an optional seat number, which alone drives equality and hashing.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.samples.Intrinsics;

public final class EndMic extends RoomEvent {
    @Nullable
    public final Integer seatNum;

    /**
     * A null seat is stored as null and not replaced by a default.
     */
    public EndMic(@Nullable Integer seat) {
        this.seatNum = seat;
    }

    @NonNull
    @Override
    public String toString() {
        return "EndMic(seatNum=" + this.seatNum + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof EndMic))
                return false;

            if (!Intrinsics.areEqual(this.seatNum, ((EndMic) other).seatNum))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer seat = this.seatNum;
        // null hashes to 0, and a seat such as 3 hashes to 3, the Integer value itself, so seat 0
        // and null share hash 0.
        return seat == null ? 0 : seat.hashCode();
    }
}
