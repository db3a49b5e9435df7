/*
 * Event asking the guild view model to load the next page for one tab. It carries the tab index
 * and the association id, and equality and hashing cover both, so two requests for the same tab
 * and association compare equal.
 */
package app.ui.pager;

import app.ui.samples.Intrinsics;

public final class AssociationLoadMore extends AssociationEvent {
    public final int tabIndex;
    public final String associationId;

    public AssociationLoadMore(int i, String str) {
        Intrinsics.checkNotNullParameter("associationId", str);
        this.tabIndex = i;
        this.associationId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssociationLoadMore)) {
            return false;
        }
        AssociationLoadMore associationLoadMore = (AssociationLoadMore) obj;
        if (this.tabIndex != associationLoadMore.tabIndex) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.associationId, (Object) associationLoadMore.associationId);
    }

    public final int hashCode() {
        // The hash is 31 times the tab's hash plus the id's hash; tab 1 with an id hashing to 5
        // gives 31 + 5 = 36.
        return this.associationId.hashCode() + (Integer.hashCode(this.tabIndex) * 31);
    }

    public final String toString() {
        return "LoadMore(tabIndex=" + this.tabIndex + ", associationId=" + this.associationId + ')';
    }
}
