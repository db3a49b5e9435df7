/*
 * Turns join-guild UI events into coroutine launches on a view model whose state starts as not
 * refreshing, not leader and with no application. The load event starts the apply-status coroutine
 * with no error handler. ApplyJoin and PullRefresh pass their id to a fetch coroutine, and each
 * gets an ErrorStateHandler built with its own index.
 */
package app.room.apply;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;
import app.ui.samples.Checks;

public final class JoinGuildReducer extends BaseViewModel {

    @Override // app.core.BaseViewModel
    public final UiState createInitialState() {
        return new JoinGuildState(false, false, null);
    }

    @Override // app.core.BaseViewModel
    public final void handleEvent(UiEvent uiEvent) {
        // A UiEvent that is not a JoinGuildEvent fails with ClassCastException here, before the
        // null check runs.
        JoinGuildEvent joinGuildEvent = (JoinGuildEvent)uiEvent;
        Checks.checkNotNullArg("event", joinGuildEvent);
        if (Checks.isEqual(joinGuildEvent, GuildLoadEvent.INSTANCE)) {
            launch(null, new ApplyStatusCoroutine(this, null));
        } else if (joinGuildEvent instanceof ApplyJoin) {
            launch(new ErrorStateHandler(this, 0), new FetchGuildCoroutine(this, ((ApplyJoin) joinGuildEvent).id, null));
        } else if (joinGuildEvent instanceof PullRefresh) {
            launch(new ErrorStateHandler(this, 1), new FetchApplyCoroutine(this, ((PullRefresh) joinGuildEvent).id, null));
        }
    }

}
