/*
 * View model for the briefly screen, starting with no data and not refreshing. A pull-refresh
 * event becomes an asynchronous fetch, and an update-info event becomes a synchronous state
 * reduction.
 */
package app.briefly.ui;

import androidx.compose.ui.platform.ComposeStateCallback;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

import app.ui.samples.Intrinsics;

public final class BrieflyViewModel extends BaseViewModel<BrieflyState, UiEvent> {
    @Override
    public final BrieflyState createInitialState() {
        return new BrieflyState(false, null);
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        // The cast means any event not derived from BaseEvent throws ClassCastException before the
        // null check runs.
        BaseEvent baseEvent = (BaseEvent) uiEvent;
        Intrinsics.checkNotNullParameter("event", baseEvent);
        if (baseEvent instanceof PullRefreshEvent) {
            PullRefreshEvent pullRefreshEvent = (PullRefreshEvent) baseEvent;
            // Runs fetchBriefly for this view model and the event's association id as a coroutine
            // started through launch.
            launch(new ComposeStateCallback(24, this), (scope, continuation) -> FetchBrieflyCoroutineKt.fetchBriefly(this, pullRefreshEvent.associationId, continuation));
        } else if (baseEvent instanceof UpdateInfoEvent) {
            int i = ((UpdateInfoEvent) baseEvent).type;
            BrieflyStateUpdater brieflyStateUpdater;
            // Types 1, 2 and 3 select updater variants 0, 1 and 2; any other type returns without
            // touching state.
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        brieflyStateUpdater = new BrieflyStateUpdater(baseEvent, 2);
                    } else {
                        return;
                    }
                } else {
                    brieflyStateUpdater = new BrieflyStateUpdater(baseEvent, 1);
                }
            } else {
                brieflyStateUpdater = new BrieflyStateUpdater(baseEvent, 0);
            }
            // Applies the chosen updater to the current state through reduceState.
            reduceState(brieflyStateUpdater);
        }
    }
}
