/*
 * Immutable UI state holding three LevelInfo values: user, charm and contribution. Each can be
 * null until it is loaded. Updates build a new instance through copy instead of mutating fields.
 * equals and hashCode cover exactly these three fields, so two states with matching levels count
 * as the same state.
 */
package app.lantaren.ui;

import com.bradetor.lantaren.library.entities.LevelInfo;

import app.core.UiState;

public final class LevelState implements UiState {

    public final LevelInfo userLevel;

    public final LevelInfo charmLevel;

    public final LevelInfo contributionLevel;

    /**
     * Accepts nulls for every field, which is how the store builds its initial state.
     */
    public LevelState(LevelInfo userLevel, LevelInfo charmLevel, LevelInfo contributionLevel) {
        this.userLevel = userLevel;
        this.charmLevel = charmLevel;
        this.contributionLevel = contributionLevel;
    }

    // Copies the state; a set bit in the mask keeps the field of the source state.
    public static LevelState copy(LevelState levelState, LevelInfo levelInfo, LevelInfo levelInfo2, LevelInfo levelInfo3, int i) {
        // With i = 5 (bits 1 and 4), the user and contribution levels come from levelState and
        // only levelInfo2 is used, so the call replaces just the charm level.
        LevelInfo levelInfo4 = (i & 1) != 0 ? levelState.userLevel : levelInfo;
        LevelInfo levelInfo5 = (i & 2) != 0 ? levelState.charmLevel : levelInfo2;
        LevelInfo levelInfo6 = (i & 4) != 0 ? levelState.contributionLevel : levelInfo3;
        levelState.getClass();
        return new LevelState(levelInfo4, levelInfo5, levelInfo6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelState)) {
            return false;
        }
        LevelState levelState = (LevelState) obj;
        // The fields are checked in declaration order through the same helper, and the first
        // mismatch returns false.
        if (!ve.l_2.K(this.userLevel, levelState.userLevel)) {
            return false;
        }
        if (!ve.l_2.K(this.charmLevel, levelState.charmLevel)) {
            return false;
        }
        if (!ve.l_2.K(this.contributionLevel, levelState.contributionLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LevelInfo levelInfo = this.userLevel;
        // A null field counts as 0 and the hash is ((user*31)+charm)*31+contribution, so the
        // all-null initial state hashes to 0.
        int iHashCode = (levelInfo == null ? 0 : levelInfo.hashCode()) * 31;
        LevelInfo levelInfo2 = this.charmLevel;
        int iHashCode2 = (iHashCode + (levelInfo2 == null ? 0 : levelInfo2.hashCode())) * 31;
        LevelInfo levelInfo3 = this.contributionLevel;
        return iHashCode2 + (levelInfo3 != null ? levelInfo3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LevelState(userLevel=" + this.userLevel + ", charmLevel=" + this.charmLevel + ", contributionLevel=" + this.contributionLevel + ")";
    }
}
