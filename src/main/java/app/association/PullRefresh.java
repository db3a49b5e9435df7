/*
 * Pull-to-refresh request for one association's member list, compared and hashed by associationId
 * alone.
 */
package app.association;

import androidx.annotation.NonNull;

import app.ui.samples.Intrinsics;

/** 下拉刷新 */
public final class PullRefresh extends AssociationEvent {
    @NonNull public final String associationId;

    /**
     * AssociationViewModel reads this id only when no shared store exists yet.
     */
    public PullRefresh(@NonNull String associationId) {
        Intrinsics.checkNotNullParameter("associationId", associationId);
        this.associationId = associationId;
    }

    @NonNull
    @Override
    public String toString() {
        return "PullRefresh(associationId=" + associationId + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PullRefresh)) return false;

        PullRefresh that = (PullRefresh) o;

        if (!Intrinsics.areEqual(associationId, that.associationId))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the id string's own hash, matching the single-field equals.
        int result = associationId.hashCode();
        return result;
    }
}
