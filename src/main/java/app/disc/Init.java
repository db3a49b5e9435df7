/*
 * Immutable first action for the disc screen, carrying the room and group ids that
 * DiscGameViewModel stores before loading games. Both ids are rejected if null, and equals and
 * hashCode compare them pairwise.
 */
package app.disc;

import android.support.v4.media.OutlinedHelpers;

import app.ui.samples.Intrinsics;

public final class Init extends DiscGameAction {

	public final String roomId;
	public final String groupId;

	public Init(String roomId, String groupId) {
		Intrinsics.checkNotNullParameter("roomId", roomId);
		Intrinsics.checkNotNullParameter("groupId", groupId);
		this.roomId = roomId;
		this.groupId = groupId;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Init)) {
			return false;
		}
		Init other = (Init) object;
		if (!Intrinsics.areEqual(this.roomId, other.roomId)) {
			return false;
		}
		if (!Intrinsics.areEqual(groupId, other.groupId)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hash = roomId.hashCode();
		// For example, a roomId hash of 3 and a groupId hash of 4 give 3*31 + 4 = 97.
		return groupId.hashCode() + (hash * 31);
	}

	@Override
	public final String toString() {
		// Builds "Init(roomId=<roomId>, groupId=<groupId>)".
		return OutlinedHelpers.appendStringAndBuild(new StringBuilder("Init(roomId=").append(roomId).append(", groupId="), groupId, ")");
	}

}
