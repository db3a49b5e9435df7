/*
 * Immutable event that carries the spec used, the regulation type and the list of awards to
 * display. All three fields are rejected if null, and equality and hashing compare all three.
 */
package app.disc;

import android.support.v4.media.OutlinedHelpers;

import com.bradetor.lantaren.library.entities.GameSpec;

import java.util.List;

import app.ui.samples.Intrinsics;

public final class ShowAward extends DiscGameEvent {

	public final GameSpec spec;
	public final RegulationType type;
	public final List award;

	public ShowAward(GameSpec gameSpec, RegulationType regulationType, List awardList) {
		Intrinsics.checkNotNullParameter("spec", gameSpec);
		Intrinsics.checkNotNullParameter("type", regulationType);
		Intrinsics.checkNotNullParameter("award", awardList);
		this.spec = gameSpec;
		this.type = regulationType;
		this.award = awardList;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof ShowAward)) {
			return false;
		}
		ShowAward other = (ShowAward) object;
		if (!Intrinsics.areEqual(this.spec, other.spec)) {
			return false;
		}
		if (!Intrinsics.areEqual(type, other.type)) {
			return false;
		}
		if (!Intrinsics.areEqual(award, other.award)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = spec.hashCode();
		int hashCode2 = type.hashCode();
		// Combines spec, type and award in order with 31 as the multiplier, e.g. hashes 1, 2, 3
		// give (2 + 1*31)*31 + 3 = 1026.
		return award.hashCode() + ((hashCode2 + (hashCode * 31)) * 31);
	}

	@Override
	public final String toString() {
		// Builds "ShowAward(spec=<spec>, type=<type>, award=<award>)".
		return OutlinedHelpers.appendObjectAndBuild(new StringBuilder("ShowAward(spec=").append(spec).append(", type=").append(type).append(", award="), award, ")");
	}

}
