/*
 * View model for the room screen that keeps one paging channel per tab and routes events to them.
 * A pull-refresh records the tab as current and refreshes it, a load-more pages the given tab, and
 * a reload refreshes the recorded current tab. Any other event does nothing. Channels are created
 * on first use with the tab's category id and are dropped when the view model is cleared.
 */
package app.ui.rooms;

import android.util.SparseArray;

import com.bradetor.lantaren.library.entities.Classify;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;

import app.ui.samples.Intrinsics;

import utils.NavUtils;

public final class RoomViewModel extends BaseViewModel {
    /**
     * Starts at 0 and changes only on pull-refresh, so a reload before any pull targets tab 0.
     */
    public int currentTab;

    public final SparseArray channels;

    public RoomViewModel() {
        launch(null, new LoadRoomsEffect(this, null));
        this.channels = new SparseArray();
    }

    public final void onCleared() {
        // Drops every per-tab channel, so a cleared view model holds none.
        this.channels.clear();
    }

    public final UiState createInitialState() {
        return new RoomListState(NavUtils.singletonListOf(new Classify(null, "首页")), NavUtils.singletonListOf(new RoomData()));
    }

    public final void handleEvent(UiEvent uiEvent) {
        RoomEvent event = (RoomEvent) uiEvent;
        Intrinsics.checkNotNullParameter("event", event);
        boolean z = true;
        ListPagingStore listPagingStore = null;
        if (event instanceof RoomPullRefresh) {
            RoomPullRefresh event2 = (RoomPullRefresh) event;
            int i = event2.tabIndex;
            this.currentTab = i;
            listPagingStore = getOrCreateChannel(i);
        } else if (event instanceof RoomLoadMore) {
            listPagingStore = getOrCreateChannel(((RoomLoadMore) event).tabIndex);
            z = false;
        } else if (Intrinsics.areEqual((Object) event, (Object) RoomReload.INSTANCE)) {
            listPagingStore = getOrCreateChannel(this.currentTab);
        } else {
            // Unknown events leave the store null, so no refresh runs.
            z = false;
        }
        if (listPagingStore != null) {
            listPagingStore.refresh(z);
        }
    }

    public final RoomListViewModel getOrCreateChannel(int i) {
        RoomListViewModel roomListViewModel;
        SparseArray sparseArray = this.channels;
        Object obj = sparseArray.get(i);
        if (obj == null) {
            roomListViewModel = new RoomListViewModel(this, i);
            // The tab index must exist in state.tabs, which starts with one entry. The category id
            // read here is stored only once, when the channel is created.
            ListPagingStore.putOrRemoveCache(roomListViewModel, "channelId", ((Classify) ((RoomListState) this.state.getValue()).tabs.get(i)).id);
            sparseArray.put(i, roomListViewModel);
        } else {
            roomListViewModel = (RoomListViewModel) obj;
        }
        return roomListViewModel;
    }
}
