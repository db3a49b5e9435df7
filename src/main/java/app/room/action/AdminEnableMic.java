/*
 * Room event carrying a user and an enabled flag, with value equality and hashing over both
 * fields.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetor.lantaren.library.entities.OnlineUser;

import app.ui.samples.Intrinsics;

public final class AdminEnableMic extends RoomEvent {
    @NonNull
    public final OnlineUser  user;
    public final boolean enabled;

    public AdminEnableMic(@NonNull OnlineUser user , boolean enabled) {
        Intrinsics.checkNotNullParameter("user" , user);
        this.user = user;
        this.enabled = enabled;
    }

    @NonNull
    @Override
    public String toString() {
        return "AdminEnableMic(user=" + this.user + ", b=" + this.enabled + ")";
    }

    /**
     * The same object returns true at once; otherwise the other object must be an AdminEnableMic
     * with an equal user and the same flag.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof AdminEnableMic))
                return false;

            if (!Intrinsics.areEqual(this.user, ((AdminEnableMic) other).user))
                return false;

            if (this.enabled != ((AdminEnableMic) other).enabled)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a user hash of 10 with enabled=true gives 10*31 + 1 = 311; with enabled=false
        // it gives 310.
        int userHash = this.user.hashCode();
        return userHash * 31 + (this.enabled ? 1 : 0);
    }
}
