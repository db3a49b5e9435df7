/*
 * Pull-refresh event for the fans list carrying an account id. AnchorFansViewModel stores the id
 * under "account" and reloads with true.
 */
package app.earnings;

import app.ui.samples.Intrinsics;

public final class PullRefreshUserEvent extends AnchorEvent {
    public final String id;

    public PullRefreshUserEvent(String id) {
        // The id is checked here, and hashCode later calls id.hashCode with no null guard.
        Intrinsics.checkParam("id", id);
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PullRefreshUserEvent)) {
            return false;
        }
        return Intrinsics.isEqual(this.id, ((PullRefreshUserEvent) obj).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public java.lang.String toString() {
        // The string form matches PullRefreshEvent's exactly, so two events with the same id print
        // the same.
        return new StringBuilder("PullRefresh(id=").append(this.id).append(")").toString();
    }
}
