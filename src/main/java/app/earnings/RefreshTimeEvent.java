/*
 * Screen event carrying a time and a user id for the daily earnings list. Both fields may be null,
 * and equality, hash and string form use both.
 */
package app.earnings;

import app.ui.samples.Intrinsics;

public final class RefreshTimeEvent extends ScreenEvent {

    public final String time;

    public final String userId;

    public RefreshTimeEvent(String time, String userId) {
        // Neither value is checked; EarningDayViewModel passes each one to putOrRemoveCache as
        // given.
        this.time = time;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshTimeEvent)) {
            return false;
        }
        if (!Intrinsics.isEqual(this.time, ((RefreshTimeEvent) obj).time) || !Intrinsics.isEqual(this.userId, ((RefreshTimeEvent) obj).userId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode maps null to 0. Example: both fields null hash to 0, and a null time
        // with userId hash u gives u.
        return java.util.Objects.hashCode(this.userId) + (java.util.Objects.hashCode(this.time) * 31);
    }

    @Override
    public java.lang.String toString() {
        // The label PullRefresh is shared with other refresh events.
        StringBuilder builder = new StringBuilder("PullRefresh(time=");
        builder.append(this.time);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(")");
        return builder.toString();
    }
}
