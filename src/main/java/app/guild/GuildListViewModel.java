/*
 * Runs the guild list screen. It starts from a non-refreshing GuildListState with an empty list.
 * Each GuildEvent becomes either a refresh switch on the paging store or a coroutine that checks
 * leadership.
 */
package app.guild;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;

import ui.screens.StateFlowDelegate;

public final class GuildListViewModel extends BaseViewModel {
    public final StateFlowDelegate store;

    public GuildListViewModel() {
        kotlinx.coroutines.CoroutineScope coroutineScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        // The store field is declared as StateFlowDelegate but is used below as a ListPagingStore.
        this.store = new StateFlowDelegate(this, coroutineScope, 8);
    }

    @Override
    public final UiState createInitialState() {
        return new GuildListState(false, false, false, kotlin.collections.EmptyList.INSTANCE);
    }

    @Override
    public final void handleEvent(UiEvent event) {
        GuildEvent guildEvent = (GuildEvent) event;
        ve.l_2.W("event", guildEvent);
        // The two RefreshToggle constants decide whether the store refresh is switched on or off.
        boolean isStartRefresh = ve.l_2.K(guildEvent, RefreshToggle.startRefresh);
        ListPagingStore store = this.store;
        if (isStartRefresh) {
            store.refresh(true);
        } else if (ve.l_2.K(guildEvent, RefreshToggle.stopRefresh)) {
            store.refresh(false);
        } else if (guildEvent instanceof IsGuildLeader) {
            // IsGuildLeader launches GuildAccessCheck with the event and this view model. Any
            // other GuildEvent falls through all branches and is ignored.
            launch(null, new GuildAccessCheck(guildEvent, this, null));
        }
    }
}
