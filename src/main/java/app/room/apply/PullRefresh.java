/*
 * Refresh event carrying an id that the reducer passes to FetchApplyCoroutine. Equality goes by
 * that id.
 */
package app.room.apply;

import app.ui.samples.Checks;

public final class PullRefresh extends JoinGuildEvent {
    public final String id;

    public PullRefresh(String id) {
        // Stored without the null check that ApplyJoin performs.
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PullRefresh)) {
            return false;
        }
        final PullRefresh other2 = (PullRefresh) other;
        if (!Checks.isEqual(this.id, other2.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Events that are equal by id get the same hash, which matches equals; this call needs a
        // non-null id.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PullRefresh(id=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }

}
