/*
 * Immutable UI state for one earnings detail: a refreshing flag and an optional MonthDetail, with
 * value-based equality, hashing and a readable string form.
 */
package app.earnings;

import app.core.UiState;
import app.ui.samples.Intrinsics;

import com.bradetor.lantaren.library.entities.MonthDetail;

public final class EarningDetailState implements UiState {
    public final boolean refreshing;

    /**
     * This field may be null; the view model's initial state starts with no detail.
     */
    public final MonthDetail monthDetail;

    public EarningDetailState(boolean refreshing, MonthDetail monthDetail) {
        this.refreshing = refreshing;
        this.monthDetail = monthDetail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof EarningDetailState)) {
            return false;
        } else {
            EarningDetailState other = (EarningDetailState) obj;
            if (this.refreshing != other.refreshing) {
                return false;
            } else {
                // Intrinsics.isEqual compares the details once the flags match, which also covers
                // a null detail on either side.
                return Intrinsics.isEqual(this.monthDetail, other.monthDetail);
            }
        }
    }

    @Override
    public int hashCode() {
        // The flag is scaled by 31 before the detail hash is added.
        int result = (this.refreshing ? 1 : 0) * 31;
        MonthDetail detail = this.monthDetail;
        // A null detail adds 0. Example: refreshing true with no detail hashes to 31.
        return result + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder("EarningDetailState(refreshing=");
        builder.append(this.refreshing);
        builder.append(", monthDetail=");
        builder.append(this.monthDetail);
        builder.append(")");
        return builder.toString();
    }
}
