/*
 * Immutable action carrying a new guild name, which is rejected if null. GuildViewModel applies it
 * through reduceState.
 */
package app.guild2;

import android.support.v4.media.OutlinedHelpers;

import app.ui.samples.Intrinsics;

public final class UpdateGuildName extends GuildEvent {

	public final String text;

	public UpdateGuildName(String name) {
		Intrinsics.checkNotNullParameter("name", name);
		this.text = name;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof UpdateGuildName)) {
			return false;
		}
		UpdateGuildName other = (UpdateGuildName) object;
		if (!Intrinsics.areEqual(text, other.text)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return text.hashCode();
	}

	@Override
	public final String toString() {
		// The text field is printed under the label name, e.g. "UpdateGuildName(name=abc)".
		return OutlinedHelpers.appendStringAndBuild(new StringBuilder("UpdateGuildName(name="), text, ")");
	}

}
