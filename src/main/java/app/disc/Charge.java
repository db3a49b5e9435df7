/*
 * Immutable action carrying a draw count and a regulation type. DiscGameViewModel reacts to it by
 * launching GamePurchaser, but only while no round is started and the state holds game info for
 * that type.
 */
package app.disc;

import app.ui.samples.Intrinsics;

public final class Charge extends DiscGameAction {

	public final int count;
	public final RegulationType type;

	public Charge(int count, RegulationType regulationType) {
		Intrinsics.checkNotNullParameter("type", regulationType);
		this.count = count;
		this.type = regulationType;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Charge)) {
			return false;
		}
		Charge other = (Charge) object;
		if (count != other.count) {
			return false;
		}
		if (!Intrinsics.areEqual(type, other.type)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = Integer.hashCode(this.count);
		// The count hash is multiplied by 31 before the type hash is added, so both fields matter.
		// For example, count 2 with a type hash of 5 gives 2*31 + 5 = 67.
		return type.hashCode() + (hashCode * 31);
	}

	@Override
	public final String toString() {
		return "Charge(count=" + count + ", type=" + type + ")";
	}

}
