/*
 * Loads pages of an association's live streams for RoomViewModel and writes each outcome into its
 * MoreRoomState. loadPage marks the state refreshing and returns the result of the suspend call
 * AssociationApi.queryLiveStreams. onSuccess and onFailure clear the flag again. The page number
 * comes in from ListPagingStore, which is given the view model's scope.
 */
package app.room2;

import android.util.ArrayMap;

import java.util.List;

import app.core.ApiClient;
import app.core.ApiHolder;
import app.core.ErrorLogger;
import app.core.ListPagingStore;

import api.AssociationApi;

public final class RoomPager extends ListPagingStore {
    public final String associationId;
    public final RoomViewModel viewModel;

    public RoomPager(RoomViewModel roomViewModel, String str) {
        super(app.lifecycle.ViewModelScopes.viewModelScope(roomViewModel));
        ve.l_2.W("vm", roomViewModel);
        ve.l_2.W("associationId", str);
        this.viewModel = roomViewModel;
        this.associationId = str;
    }

    @Override
    public final Object loadPage(boolean isRefresh, int pageNum, kotlin.coroutines.Continuation continuation) {
        RoomViewModel roomViewModel = this.viewModel;
        // Mask 14 keeps hasMore, isGuildLeader and list, so only refreshing changes to true.
        roomViewModel.reduceState(state -> MoreRoomState.copy((MoreRoomState) state, true, false, false, null, 14));
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("id", this.associationId);
        arrayMap.put("pageNum", new Integer(pageNum));
        // Every request asks for pages of 20 items.
        arrayMap.put("pageSize", new Integer(20));
        ApiHolder.api.getClass();
        return ((AssociationApi) ApiClient.create(AssociationApi.class)).queryLiveStreams(arrayMap,continuation);
    }

    @Override
    public final void onFailure(Throwable th) {
        ve.l_2.W("error", th);
        RoomViewModel roomViewModel = this.viewModel;
        roomViewModel.getClass();
        ErrorLogger.log(th);
        // The same mask applies here: the error is logged and only the refreshing flag is reset.
        roomViewModel.reduceState(state -> MoreRoomState.copy((MoreRoomState) state, false, false, false, null, 14));
    }

    @Override
    public final void onSuccess(List list, boolean isRefresh, boolean hasMore) {
        RoomViewModel roomViewModel = this.viewModel;
        // Mask 4 keeps only isGuildLeader. A load-more after 20 items that brings 20 new ones
        // leaves 40 in the list, while a refresh leaves just the new 20.
        roomViewModel.reduceState(state -> MoreRoomState.copy((MoreRoomState) state, false, hasMore, false,
                isRefresh ? list : kotlin.collections.CollectionsKt.plus(((MoreRoomState) state).list, list), 4));
    }
}
