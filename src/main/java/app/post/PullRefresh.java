/*
 * An immutable event holding a single optional dynamicId. It is equal to another PullRefresh with
 * an equal id, and a null id hashes to 0.
 */
package app.post;

import app.ui.samples.Checks;

public final class PullRefresh extends TippingEvent {
    public final String dynamicId;

    public PullRefresh(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PullRefresh)) return false;
        PullRefresh pullRefresh = (PullRefresh) obj;
        if (!Checks.areEqual(this.dynamicId, pullRefresh.dynamicId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.dynamicId;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("PullRefresh(dynamicId=").append(this.dynamicId).append(")").toString();
    }
}
