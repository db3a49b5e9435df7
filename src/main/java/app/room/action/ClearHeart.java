/*
 * Room event naming a possibly null user, compared and hashed by that user alone.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetor.lantaren.library.entities.OnlineUser;

import app.ui.samples.Intrinsics;

public final class ClearHeart extends RoomEvent {
    @Nullable
    public final OnlineUser user;

    /**
     * null is accepted as the user here, unlike the room events that check their user argument.
     */
    public ClearHeart(@Nullable OnlineUser user) {
        this.user = user;
    }

    @NonNull
    @Override
    public String toString() {
        return "ClearHeart(user=" + this.user + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ClearHeart))
                return false;

            if (!Intrinsics.areEqual(this.user, ((ClearHeart) other).user))
                return false;
        }
        return true;
    }

    public int hashCode() {
        OnlineUser currentUser = this.user;
        // A null user hashes to 0, so ClearHeart(null) always has hash 0.
        return currentUser == null ? 0 : currentUser.hashCode();
    }
}
