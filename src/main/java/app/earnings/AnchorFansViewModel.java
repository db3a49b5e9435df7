/*
 * View model for a paged fans list. Pull-refresh and load-more events both store their id under
 * "account" in eventTracker's params and then reload. A follow-back click launches a
 * FansFollowBack coroutine instead.
 */
package app.earnings;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;
import app.ui.samples.Intrinsics;
import ui.screens.StateFlowDelegate;

import kotlin.collections.EmptyList;
import app.lifecycle.ViewModelScopes;

public final class AnchorFansViewModel extends BaseViewModel<AnchorFansState, UiEvent> {
    /**
     * Built on this view model's coroutine scope; every list reload in handleEvent goes through
     * it.
     */
    public final StateFlowDelegate eventTracker = new StateFlowDelegate(this, ViewModelScopes.viewModelScope(this), 2);

    public AnchorFansViewModel() {
    }

    @Override
    public AnchorFansState createInitialState() {
        return new AnchorFansState(EmptyList.INSTANCE, false, false);
    }

    @Override
    public void handleEvent(UiEvent event) {
        // The cast runs before the parameter check, so a UiEvent that is not an AnchorEvent fails
        // with ClassCastException.
        AnchorEvent anchorEvent = (AnchorEvent)event;
        Intrinsics.checkParam("event", anchorEvent);
        if (anchorEvent instanceof PullRefreshUserEvent) {
            ListPagingStore.putOrRemoveCache(this.eventTracker, "account", ((PullRefreshUserEvent)anchorEvent).id);
            // Passes true here and false for LoadMoreEvent, each time after the id has been
            // stored.
            this.eventTracker.refresh(true);
        } else if (anchorEvent instanceof LoadMoreEvent) {
            ListPagingStore.putOrRemoveCache(this.eventTracker, "account", ((LoadMoreEvent)anchorEvent).id);
            this.eventTracker.refresh(false);
        } else if (anchorEvent instanceof ClickAttentionEvent) {
            launch(null, new FansFollowBack(anchorEvent, this, null));
        }
    }
}
