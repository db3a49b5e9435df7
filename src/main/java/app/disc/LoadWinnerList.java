/*
 * Immutable action that pages the winner list for a regulation type. When refresh is true,
 * DiscGameViewModel seeds the paging cache with the room id and type code and restarts; when it is
 * false, paging continues with the existing cache.
 */
package app.disc;

import app.ui.samples.Intrinsics;

public final class LoadWinnerList extends DiscGameAction {

	public final RegulationType type;
	public final boolean refresh;

	public LoadWinnerList(RegulationType regulationType, boolean refresh) {
		Intrinsics.checkNotNullParameter("type", regulationType);
		this.type = regulationType;
		this.refresh = refresh;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof LoadWinnerList)) {
			return false;
		}
		LoadWinnerList loadWinnerList = (LoadWinnerList) object;
		if (!Intrinsics.areEqual(this.type, loadWinnerList.type)) {
			return false;
		}
		if (this.refresh != loadWinnerList.refresh) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = this.type.hashCode();
		// The boolean adds 1 or 0, so a type hash of 5 gives 155 without refresh and 156 with
		// refresh.
		return (this.refresh ? 1 : 0) + (hashCode * 31);
	}

	@Override
	public final String toString() {
		RegulationType regulationType = this.type;
		boolean refreshing = this.refresh;
		StringBuilder sb = new StringBuilder("LoadWinnerList(type=");
		sb.append(regulationType);
		sb.append(", refresh=");
		sb.append(refreshing);
		sb.append(")");
		// Produces "LoadWinnerList(type=<type>, refresh=<true|false>)".
		return sb.toString();
	}

}
