/*
 * Immutable guild action that carries the association id to load. Equality compares that id, and
 * hashCode uses its hash directly.
 */
package app.guild2;

import android.support.v4.media.OutlinedHelpers;

import app.ui.samples.Intrinsics;

public final class InitDate extends GuildEvent {

	public final String associationId;

	public InitDate(String associationId) {
		this.associationId = associationId;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof InitDate)) {
			return false;
		}
		InitDate other = (InitDate) object;
		if (!Intrinsics.areEqual(associationId, other.associationId)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Calls hashCode on the id with no null branch, unlike IntroductionState.
		return associationId.hashCode();
	}

	@Override
	public final String toString() {
		return OutlinedHelpers.appendStringAndBuild(new StringBuilder("InitDate(associationId="), associationId, ")");
	}

}
