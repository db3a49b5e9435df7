/*
 * Immutable UI state pairing a list with a refreshing flag, with value-based equality, hashing and
 * a readable string form.
 */
package app.earnings;

import app.core.UiState;
import app.ui.samples.Intrinsics;

import java.util.List;

public final class AnchorCenterState implements UiState {
    public final boolean refreshing;

    /**
     * No null check is made on this list in the constructor, yet hashCode calls list.hashCode
     * directly.
     */
    public final List list;

    public AnchorCenterState(List list, boolean refreshing) {
        this.refreshing = refreshing;
        this.list = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AnchorCenterState)) {
            return false;
        } else {
            AnchorCenterState other = (AnchorCenterState) obj;
            if (this.refreshing != other.refreshing) {
                return false;
            } else {
                // The cheap flag comparison runs first, and the lists are compared only when the
                // flags match.
                return Intrinsics.isEqual(this.list, other.list);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: refreshing true gives 1 * 31 = 31, so a list hashing to 5 yields 36.
        int result = (this.refreshing ? 1 : 0) * 31;
        return this.list.hashCode() + result;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder("AnchorCenterState(refreshing=");
        builder.append(this.refreshing);
        builder.append(", list=");
        builder.append(this.list);
        builder.append(")");
        return builder.toString();
    }
}
