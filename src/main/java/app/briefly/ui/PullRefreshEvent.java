/*
 * Event asking the briefly view model to refetch data for one association id. Equality and hashing
 * depend only on that id.
 */
package app.briefly.ui;

import android.support.v4.media.SharedHelpers;

import app.ui.samples.Intrinsics;

public final class PullRefreshEvent extends BaseEvent {
    public final String associationId;

    public PullRefreshEvent(String str) {
        super();
        // A null id is rejected at construction, which lets hashCode call the id's hashCode
        // without its own null check.
        Intrinsics.checkNotNullParameter("associationId", str);
        this.associationId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PullRefreshEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.associationId, ((PullRefreshEvent) obj).associationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.associationId.hashCode();
    }

    @Override
    public final String toString() {
        return "PullRefresh(associationId=" + this.associationId + ")";
    }
}
