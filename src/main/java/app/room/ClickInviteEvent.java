/*
 * User event carrying one OnlineUser; equality and hashing depend on that user alone, as in
 * AcceptEvent, but this type is a UserEvent rather than a SeatHolder.
 */
package app.room;

import com.bradetor.lantaren.library.entities.OnlineUser;

public final class ClickInviteEvent extends UserEvent {
    public final OnlineUser user;

    public ClickInviteEvent(OnlineUser onlineUser) {
        ve.l_2.W("user", onlineUser);
        user = onlineUser;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof ClickInviteEvent)) {
            return false;
        } else {
            return ve.l_2.K(user, ((ClickInviteEvent) o).user);
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the user's hashCode, so two events for equal users land in the same bucket.
        return user.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickInvite(user=" + user + ")";
    }
}
