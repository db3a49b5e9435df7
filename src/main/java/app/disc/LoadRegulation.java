/*
 * Immutable action asking for the regulation name of one type. DiscGameViewModel acts on it only
 * when no non-empty name is stored for that type.
 */
package app.disc;

import app.ui.samples.Intrinsics;

public final class LoadRegulation extends DiscGameAction {

	public final RegulationType type;

	public LoadRegulation(RegulationType regulationType) {
		Intrinsics.checkNotNullParameter("type", regulationType);
		this.type = regulationType;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof LoadRegulation)) {
			return false;
		}
		LoadRegulation other = (LoadRegulation) object;
		if (!Intrinsics.areEqual(type, other.type)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Equality uses only the type, so the hash is just the type's hash.
		return type.hashCode();
	}

	@Override
	public final String toString() {
		return "LoadRegulation(type=" + type + ")";
	}

}
