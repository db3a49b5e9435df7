/*
 * Load-more request for one association's member list, compared and hashed by associationId alone.
 */
package app.association;

import androidx.annotation.NonNull;

import app.ui.samples.Intrinsics;

/** 上拉加载更多 */
public final class LoadMore extends AssociationEvent {
    @NonNull public final String associationId;

    /**
     * AssociationViewModel reads this id only when it has to create the shared store.
     */
    public LoadMore(@NonNull String associationId) {
        Intrinsics.checkNotNullParameter("associationId", associationId);
        this.associationId = associationId;
    }

    @NonNull
    @Override
    public String toString() {
        return "LoadMore(associationId=" + associationId + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadMore)) return false;

        LoadMore loadMore = (LoadMore) o;

        if (!Intrinsics.areEqual(associationId, loadMore.associationId))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is just the id string's hash, so events with equal ids hash alike.
        int result = associationId.hashCode();
        return result;
    }
}
