/*
 * An immutable user-info event that pairs a user id with the logged-in user stream and is compared
 * on both.
 */
package app.post;

import app.ui.samples.Checks;
import streams.StateStream;
import streams.ValueStream;

public final class GetUserInfo extends UserInfoEvent {
    public final String userId;

    public final ValueStream loggedUser;

    public GetUserInfo(String userId, StateStream loggedUser) {
        Checks.checkNotNull("loggedUser", loggedUser);
        this.userId = userId;
        this.loggedUser = loggedUser;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GetUserInfo)) return false;
        GetUserInfo other = (GetUserInfo) o;
        if (!Checks.areEqual(this.userId, other.userId)) return false;
        if (!Checks.areEqual(this.loggedUser, other.loggedUser)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is userId's hash times 31 plus loggedUser's hash, over the same two fields that
        // equals compares.
        int h = this.userId.hashCode() * 31;
        return this.loggedUser.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "GetUserInfo(userId=" + this.userId + ", loggedUser=" + this.loggedUser + ")";
    }
}
