/*
 * Room event carrying a user and an enabled flag, equal only when both the user and the flag
 * match.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetor.lantaren.library.entities.OnlineUser;

import app.ui.samples.Intrinsics;

public final class EnableMic extends RoomEvent {
    @NonNull
    public final OnlineUser  user;
    public final boolean enabled;

    /**
     * The user is checked with checkNotNullParameter before storing; the flag has no check since
     * it is a primitive.
     */
    public EnableMic(@NonNull OnlineUser user , boolean enabled) {
        Intrinsics.checkNotNullParameter("user" , user);
        this.user = user;
        this.enabled = enabled;
    }

    @NonNull
    @Override
    public String toString() {
        return "EnableMic(user=" + this.user + ", b=" + this.enabled + ")";
    }

    /**
     * Identity short-cuts to true; otherwise the type, the user and the flag are checked in that
     * order.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof EnableMic))
                return false;

            if (!Intrinsics.areEqual(this.user, ((EnableMic) other).user))
                return false;

            if (this.enabled != ((EnableMic) other).enabled)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int userHash = this.user.hashCode();
        // Example: a user hash of 7 with enabled=true gives 7*31 + 1 = 218.
        return userHash * 31 + (this.enabled ? 1 : 0);
    }
}
