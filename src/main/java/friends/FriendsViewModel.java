/*
 * Loads the friends list through one paging store and starts a refreshing load as soon as the view
 * model is built. startRefresh loads with true, endRefresh loads with false, and any other event
 * is ignored.
 */
package friends;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;
import app.ui.samples.Intrinsics;
import coroutines.CoroutineScope;
import collections.EmptyList;
import ui.screens.StateFlowDelegate;
import helpers.CoroutineHelpers;

public final class FriendsViewModel extends BaseViewModel {

    public final StateFlowDelegate store;

    public FriendsViewModel() {
        CoroutineScope scope = CoroutineHelpers.viewModelScope(this);
        this.store = new StateFlowDelegate(this, scope, 6);
        // This runs in the constructor, so the first load begins before any event arrives.
        this.store.load(true);
    }

    @Override
    public final UiState createInitialState() {
        return new FriendsState(EmptyList.INSTANCE, false, false);
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        FriendsEvent event = (FriendsEvent) uiEvent;
        Boolean refreshing;
        Intrinsics.checkNotNullParameter("event", event);
        // Only these two singleton events reach load; other friends events return without touching
        // the store.
        if (Intrinsics.areEqual(event, RefreshEvent.startRefresh)) {
            refreshing = true;
        } else if (Intrinsics.areEqual(event, RefreshEvent.endRefresh)) {
            refreshing = false;
        } else {
            return;
        }
        this.store.load(refreshing);
    }
}
