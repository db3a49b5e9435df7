/*
 * SeatHolder event that carries one OnlineUser and compares by that user, so two Accept events
 * built from equal users are equal and share the user's hash code.
 */
package app.room;

import com.bradetor.lantaren.library.entities.OnlineUser;

public final class AcceptEvent extends SeatHolder
{
    public final OnlineUser user;

    public AcceptEvent(OnlineUser onlineUser) {
        ve.l_2.W("user", onlineUser);
        user = onlineUser;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof AcceptEvent)) {
            return false;
        } else {
            return ve.l_2.K(user, ((AcceptEvent) o).user);
        }
    }

    @Override
    public final int hashCode() {
        // Reuses the user's own hash, matching equals, which compares only the user.
        return user.hashCode();
    }

    @Override
    public final String toString() {
        return "Accept(user=" + user + ")";
    }
}
