/*
 * Immutable guild screen state that holds an optional Briefly for the association leader, which is
 * null until loaded. equals and hashCode both accept the null case.
 */
package app.guild2;

import com.bradetor.lantaren.library.entities.Briefly;

import app.core.UiState;

import app.ui.samples.Intrinsics;

public final class IntroductionState implements UiState {

	public final Briefly associationLeader;

	public IntroductionState(Briefly briefly) {
		this.associationLeader = briefly;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof IntroductionState)) {
			return false;
		}
		IntroductionState other = (IntroductionState) object;
		if (!Intrinsics.areEqual(associationLeader, other.associationLeader)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		Briefly briefly = this.associationLeader;
		if (briefly == null) {
			// A missing leader hashes to 0, so every empty state shares the same hash.
			return 0;
		}
		return briefly.hashCode();
	}

	@Override
	public final String toString() {
		// The printed label reads IntroductionUiState, not the class name.
		return "IntroductionUiState(associationLeader=" + associationLeader + ")";
	}

}
