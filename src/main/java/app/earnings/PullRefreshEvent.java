/*
 * Refresh event for the earnings detail screen carrying an id. EarningDetailViewModel hands the
 * whole event to EarningDetailLoader.
 */
package app.earnings;

import app.ui.samples.Intrinsics;

public final class PullRefreshEvent extends ActionEvent {
    public final String id;

    public PullRefreshEvent(String id) {
        // The id is checked here, and hashCode later calls id.hashCode with no null guard.
        Intrinsics.checkParam("id", id);
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PullRefreshEvent)) {
            return false;
        }
        return Intrinsics.isEqual(this.id, ((PullRefreshEvent) obj).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public java.lang.String toString() {
        // The label PullRefresh is shared with the other refresh events.
        return new StringBuilder("PullRefresh(id=").append(this.id).append(")").toString();
    }
}
