/*
 * Room action carrying one non-null OnlineUser; equality, hashing and the text form depend only on
 * that user.
 */
package app.room;

import app.ui.samples.Intrinsics;

import com.bradetor.lantaren.library.entities.OnlineUser;

public final class ClickAdminEvent extends RoomAction {
    public final OnlineUser user;

    public ClickAdminEvent(OnlineUser onlineUser) {
        super();
        // Rejecting null here lets hashCode call user.hashCode directly.
        Intrinsics.checkNotNullParameter("user", onlineUser);
        this.user = onlineUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickAdminEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, ((ClickAdminEvent) obj).user)) {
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
        return "ClickAdmin(user=" + this.user + ")";
    }
}
