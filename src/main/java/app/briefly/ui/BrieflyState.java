/*
 * Immutable UI state pairing a refreshing flag with a nullable Briefly value. equals, hashCode and
 * toString are all derived from those two fields, and copy$default builds changed copies from a
 * bit mask.
 */
package app.briefly.ui;

import app.core.UiState;

import app.ui.samples.Intrinsics;

import com.bradetor.lantaren.library.entities.Briefly;

public final class BrieflyState implements UiState {
    public final Briefly associationApply;
    public final boolean refreshing;

    public BrieflyState(boolean z, Briefly briefly) {
        this.refreshing = z;
        this.associationApply = briefly;
    }

    /**
     * Builds a new state, taking each field from the source state when its mask bit is set: bit 1
     * keeps refreshing and bit 2 keeps associationApply. For example, mask 2 with z true gives a
     * refreshing copy that keeps the old Briefly.
     */
    public static BrieflyState copy$default(BrieflyState brieflyState, boolean z, Briefly briefly, int i) {
        if ((i & 1) != 0) {
            z = brieflyState.refreshing;
        }
        if ((i & 2) != 0) {
            briefly = brieflyState.associationApply;
        }
        // Dereferences the source state, so a null argument fails here even when the mask reads
        // none of its fields.
        brieflyState.getClass();
        return new BrieflyState(z, briefly);
    }

    public final Briefly getAssociationApply() {
        return this.associationApply;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrieflyState)) {
            return false;
        }
        BrieflyState brieflyState = (BrieflyState) obj;
        if (this.refreshing != brieflyState.refreshing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.associationApply, brieflyState.associationApply)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        boolean z = this.refreshing;
        if (z) {
            i = 1;
        } else {
            i = 0;
        }
        // Hash is 31 times 1 or 0 for refreshing, plus the Briefly hash, with null counting as 0;
        // refreshing with no Briefly hashes to 31.
        int i4 = i * 31;
        Briefly briefly = this.associationApply;
        if (briefly != null) {
            i2 = briefly.hashCode();
        } else {
            i2 = 0;
        }
        return i4 + i2;
    }

    @Override
    public final String toString() {
        return "BrieflyState(refreshing=" + this.refreshing + ", associationApply=" + this.associationApply + ")";
    }
}
