/*
 * An immutable event carrying one optional dynamicId string. Equality and hashing use that id
 * alone, and a null id hashes to 0.
 */
package app.post;

import app.ui.samples.Checks;

public final class LoadMore extends TippingEvent {
    public final String dynamicId;

    public LoadMore(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LoadMore)) return false;
        LoadMore loadMore = (LoadMore) obj;
        if (!Checks.areEqual(this.dynamicId, loadMore.dynamicId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.dynamicId;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("LoadMore(dynamicId=").append(this.dynamicId).append(")").toString();
    }
}
