/*
 * Event carrying an apply id that JoinGuildReducer passes to FetchGuildCoroutine. Equality and
 * hashing go by the id alone.
 */
package app.room.apply;

import app.ui.samples.Checks;

public final class ApplyJoin extends JoinGuildEvent {
    public final String id;

    public ApplyJoin(String applyId) {
        // Rejecting a null id here lets hashCode call id.hashCode() without its own null check.
        Checks.checkNotNullArg("id", applyId);
        this.id = applyId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplyJoin)) {
            return false;
        }
        ApplyJoin other2 = (ApplyJoin) other;
        if (!Checks.isEqual(this.id, other2.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplyJoin(id=" + this.id + ")";
    }

}
