/*
 * Carries one applicant whose application is removed. Equality depends only on user, and hashCode
 * is user's own, so two events for equal users compare and hash alike.
 */
package app.room;

import com.bradetor.lantaren.library.entities.OnlineUser;

/**
 * Event naming the applicant whose seat application is removed (LiveRoomViewModel: live_room/delete_apply).
 */
public final class CloseEvent extends SeatHolder {
    public final OnlineUser user;

    public CloseEvent(OnlineUser onlineUser) {
        ve.l_2.W("user", onlineUser);
        user = onlineUser;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof CloseEvent && ve.l_2.K(user, ((CloseEvent) o).user));
    }

    @Override
    public final int hashCode() {
        return user.hashCode();
    }

    @Override
    public final String toString() {
        return "Close(user=" + user + ")";
    }
}
