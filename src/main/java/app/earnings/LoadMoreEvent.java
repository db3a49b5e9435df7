/*
 * Load-more event for the fans list carrying an account id; equality, hash and string form use
 * only that id.
 */
package app.earnings;

import app.ui.samples.Intrinsics;

public final class LoadMoreEvent extends AnchorEvent {

    public final String id;

    public LoadMoreEvent(String id) {
        // Unlike PullRefreshUserEvent, this id is stored without a parameter check.
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreEvent)) {
            return false;
        }
        return Intrinsics.isEqual(this.id, ((LoadMoreEvent) obj).id);
    }

    @Override
    public int hashCode() {
        // hashCode calls id.hashCode directly, with no null guard.
        return this.id.hashCode();
    }

    @Override
    public java.lang.String toString() {
        return new StringBuilder("LoadMore(id=").append(this.id).append(")").toString();
    }
}
