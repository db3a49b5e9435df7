/*
 * Room event for an invite click on one user, with equality and hash taken from the user object.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetor.lantaren.library.entities.OnlineUser;

import app.ui.samples.Intrinsics;

public final class ClickInvite extends RoomEvent {
    @NonNull
    public final OnlineUser  user;

    /**
     * The user argument goes through checkNotNullParameter before it is stored in the non-null
     * field.
     */
    public ClickInvite(@NonNull OnlineUser user) {
        Intrinsics.checkNotNullParameter("user" , user);
        this.user = user;
    }

    @NonNull
    @Override
    public String toString() {
        return "ClickInvite(user=" + this.user + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ClickInvite))
                return false;

            if (!Intrinsics.areEqual(this.user, ((ClickInvite) other).user))
                return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the user's own hash, so equal users give equal event hashes, as equals
        // needs.
        int userHash = this.user.hashCode();
        return userHash;
    }
}
