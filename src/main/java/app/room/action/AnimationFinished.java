/*
 * Room event with one force flag, set from the constructor's finishAll argument and used alone for
 * equality and hashing.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AnimationFinished extends RoomEvent {
    public final boolean force;

    public AnimationFinished(boolean finishAll) {
        this.force = finishAll;
    }

    @NonNull
    @Override
    public String toString() {
        return "AnimationFinished(force=" + this.force + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof AnimationFinished))
                return false;

            if (this.force != ((AnimationFinished) other).force)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, so the two possible values never collide.
        return this.force ? 1 : 0;
    }
}
