/*
 * Event asking the guild view model to refresh one tab for an association. It holds the same two
 * fields as the load-more event and compares, hashes and prints them the same way; only its type
 * and its PullRefresh label differ.
 */
package app.ui.pager;

import app.ui.samples.Intrinsics;

public final class AssociationPullRefresh extends AssociationEvent {
    public final int tabIndex;
    public final String associationId;

    public AssociationPullRefresh(int i, String str) {
        Intrinsics.checkNotNullParameter("associationId", str);
        this.tabIndex = i;
        this.associationId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssociationPullRefresh)) {
            return false;
        }
        AssociationPullRefresh associationPullRefresh = (AssociationPullRefresh) obj;
        // The tab index is compared as an int first; the id string is compared only when the tabs
        // match.
        if (this.tabIndex != associationPullRefresh.tabIndex) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.associationId, (Object) associationPullRefresh.associationId);
    }

    public final int hashCode() {
        // For tab 0 the first term adds nothing, so the hash equals the id's hash.
        return this.associationId.hashCode() + (Integer.hashCode(this.tabIndex) * 31);
    }

    public final String toString() {
        return "PullRefresh(tabIndex=" + this.tabIndex + ", associationId=" + this.associationId + ')';
    }
}
