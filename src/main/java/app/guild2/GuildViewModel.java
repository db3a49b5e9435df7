/*
 * Drives the guild introduction screen, starting from a state with no leader. InitDate launches
 * BrieflyLoader to fetch data in the background. UpdateGuildName reduces the state at once through
 * an m0_2 built from the event.
 */
package app.guild2;

import androidx.compose.ui.platform.m0_2;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

import app.ui.samples.Intrinsics;

public final class GuildViewModel extends BaseViewModel {

	@Override
	public final UiState createInitialState() {
		return new IntroductionState(null);
	}

	@Override
	public final void handleEvent(UiEvent event) {
		Intrinsics.checkNotNullParameter("event", event);
		if (event instanceof InitDate) {
			launch(null, new BrieflyLoader(event, this, null));
		} else if (event instanceof UpdateGuildName) {
			// The event goes into the m0_2 value that reduceState receives.
			m0_2 updater = new m0_2(26, event);
			reduceState(updater);
		}
	}

}
