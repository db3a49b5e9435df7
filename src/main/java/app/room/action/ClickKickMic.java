/*
 * Room event for a kick click on one user, with equality and hash both taken from that user.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetor.lantaren.library.entities.OnlineUser;

import app.ui.samples.Intrinsics;

public final class ClickKickMic extends RoomEvent {
    @NonNull
    public final OnlineUser  user;

    /**
     * The user is checked with checkNotNullParameter before assignment, and the field is annotated
     * non-null.
     */
    public ClickKickMic(@NonNull OnlineUser user) {
        Intrinsics.checkNotNullParameter("user" , user);
        this.user = user;
    }

    @NonNull
    @Override
    public String toString() {
        return "ClickKickMic(user=" + this.user + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ClickKickMic))
                return false;

            if (!Intrinsics.areEqual(this.user, ((ClickKickMic) other).user))
                return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is taken straight from the user, so it agrees with the user-only equals.
        int userHash = this.user.hashCode();
        return userHash;
    }
}
