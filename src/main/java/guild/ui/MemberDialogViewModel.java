/*
 * View model for the member dialog. It starts with an idle, empty list state and turns guild
 * events into paging calls or a launched job. Pull refresh and load more both write associationId
 * and liveStreamId into the paging store's cache, then call refresh: true for pull refresh and
 * false for load more. Setting a room leader instead launches a LiveStreamActionSuspend job with
 * the event.
 */
package guild.ui;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;
import ui.screens.StateFlowDelegate;

public final class MemberDialogViewModel extends BaseViewModel {
    public final StateFlowDelegate eventQueue;

    public MemberDialogViewModel() {
        kotlinx.coroutines.CoroutineScope viewModelScope = g.a_2.i0(this);
        // The paging store is built around this view model and its coroutine scope, so its work is
        // tied to this view model's scope.
        this.eventQueue = new StateFlowDelegate(this, viewModelScope, 7);
    }

    @Override
    public final UiState createInitialState() {
        return new MemberDialogState(kotlin.collections.EmptyList.INSTANCE, false, false);
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        // The cast means any event that is not a GuildEvent fails with ClassCastException here.
        GuildEvent guildEvent = (GuildEvent) uiEvent;
        ve.l_2.W("event", guildEvent);
        boolean z = guildEvent instanceof PullRefreshEvent;
        ListPagingStore stateFlowDelegate = this.eventQueue;
        if (z) {
            PullRefreshEvent pullRefreshEvent = (PullRefreshEvent) guildEvent;
            // The ids go into the cache before refresh is called, so a refresh that reads the
            // cache sees this event's values rather than those of an earlier event.
            ListPagingStore.putOrRemoveCache(stateFlowDelegate, "associationId", pullRefreshEvent.associationId);
            ListPagingStore.putOrRemoveCache(stateFlowDelegate, "liveStreamId", pullRefreshEvent.liveStreamId);
            stateFlowDelegate.refresh(true);
            return;
        }
        if (guildEvent instanceof LoadMoreEvent) {
            LoadMoreEvent loadMoreEvent = (LoadMoreEvent) guildEvent;
            ListPagingStore.putOrRemoveCache(stateFlowDelegate, "associationId", loadMoreEvent.associationId);
            ListPagingStore.putOrRemoveCache(stateFlowDelegate, "liveStreamId", loadMoreEvent.liveStreamId);
            stateFlowDelegate.refresh(false);
            return;
        }
        if (guildEvent instanceof SetRoomLeaderEvent) {
            // Event types other than these three fall through with no effect.
            launch(null, new LiveStreamActionSuspend(guildEvent, this, null));
        }
    }
}
