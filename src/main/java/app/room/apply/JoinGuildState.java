/*
 * Immutable UI state for the join-guild screen: a refreshing flag, a leader flag and the current
 * AssociationApply. The apply may be null, as in the reducer's initial state. The copy helper
 * builds updated states, and value-based equals and hashCode make two states with the same fields
 * compare equal.
 */
package app.room.apply;

import com.bradetor.lantaren.library.entities.AssociationApply;

import app.core.UiState;
import app.ui.samples.Checks;

public final class JoinGuildState implements UiState {
    public final boolean refreshing;
    public final boolean isGuildLeader;
    public final AssociationApply associationApply;

    public JoinGuildState(boolean isRefreshing, boolean isGuildLeader, AssociationApply associationApply) {
        this.refreshing = isRefreshing;
        this.isGuildLeader = isGuildLeader;
        this.associationApply = associationApply;
    }

    // bits of i mark which fields are taken from joinGuildState instead of the arguments
    public static JoinGuildState copy(JoinGuildState joinGuildState, boolean refreshing, boolean isGuildLeader, AssociationApply associationApply, int i) {
        // Example: i = 5 (bits 1 and 4) keeps refreshing and associationApply from joinGuildState
        // and takes isGuildLeader from the argument; i = 0 takes all three from the arguments.
        boolean value = (i & 1) != 0 ? joinGuildState.refreshing : refreshing;
        boolean value2 = (i & 2) != 0 ? joinGuildState.isGuildLeader : isGuildLeader;
        AssociationApply applyResponse = (i & 4) != 0 ? joinGuildState.associationApply : associationApply;
        // Dereferences joinGuildState, so a null state fails with NullPointerException even when i
        // is 0 and no field of it was read.
        joinGuildState.getClass();
        return new JoinGuildState(value, value2, applyResponse);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoinGuildState)) {
            return false;
        }
        final JoinGuildState other2 = (JoinGuildState) other;
        if (this.refreshing != other2.refreshing) {
            return false;
        }
        if (this.isGuildLeader != other2.isGuildLeader) {
            return false;
        }
        if (!Checks.isEqual(this.associationApply, other2.associationApply)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int refreshingHash = this.refreshing ? 1 : 0;
        // Combines the fields as 31*(31*r + l) + applyHash, with each boolean as 1 or 0 and a null
        // apply as 0. For example, refreshing true, leader false and a null apply give 961.
        int leaderHash = (refreshingHash * 31) + (this.isGuildLeader ? 1 : 0);
        AssociationApply applyResponse = this.associationApply;
        int applyHash = 0;
        if (applyResponse != null) {
            applyHash = applyResponse.hashCode();
        }
        return ((leaderHash * 31) + applyHash);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("JoinGuildState(refreshing=");
        sb.append(this.refreshing);
        sb.append(", isGuildLeader=");
        sb.append(this.isGuildLeader);
        sb.append(", associationApply=");
        sb.append(this.associationApply);
        sb.append(')');
        return sb.toString();
    }

}
