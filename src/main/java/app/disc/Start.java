/*
 * Immutable action to play one round with a GameSpec under a regulation type. DiscGameViewModel
 * launches RankLoader only when no round is started, info exists for the type and spec.spend does
 * not exceed the available raffle tickets.
 */
package app.disc;

import com.bradetor.lantaren.library.entities.GameSpec;

import app.ui.samples.Intrinsics;

public final class Start extends DiscGameAction {

	public final GameSpec spec;
	public final RegulationType type;

	public Start(GameSpec gameSpec, RegulationType regulationType) {
		Intrinsics.checkNotNullParameter("spec", gameSpec);
		Intrinsics.checkNotNullParameter("type", regulationType);
		this.spec = gameSpec;
		this.type = regulationType;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Start)) {
			return false;
		}
		Start other = (Start) object;
		if (!Intrinsics.areEqual(this.spec, other.spec)) {
			return false;
		}
		if (!Intrinsics.areEqual(type, other.type)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = spec.hashCode();
		// For example, a spec hash of 2 and a type hash of 7 give 2*31 + 7 = 69.
		return type.hashCode() + (hashCode * 31);
	}

	@Override
	public final String toString() {
		return "Start(spec=" + spec + ", type=" + type + ")";
	}

}
