/*
 * Event carrying one non-null OnlineUser; equality, hashing and the text form depend only on that
 * user.
 */
package app.room;

import app.ui.samples.Intrinsics;

import com.bradetor.lantaren.library.entities.OnlineUser;

public final class ClickMuteEvent extends RoomEvent2 {
    public final OnlineUser user;

    public ClickMuteEvent(OnlineUser onlineUser) {
        super();
        // Rejecting null here lets hashCode call user.hashCode without a guard.
        Intrinsics.checkNotNullParameter("user", onlineUser);
        this.user = onlineUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickMuteEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, ((ClickMuteEvent) obj).user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickMute(user=" + this.user + ")";
    }
}
