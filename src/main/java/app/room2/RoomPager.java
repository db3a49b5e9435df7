package app.room2;

import android.util.ArrayMap;

import java.util.List;

import app.chat.ListStateUpdater;
import app.core.ApiClient;
import app.core.ApiHolder;
import app.core.ErrorLogger;
import app.core.ListPagingStore;
import app.room.apply.StateReducerLambda;

import api.AssociationApi;

public final class RoomPager extends ListPagingStore {
    public final String associationId;
    public final RoomViewModel viewModel;

    public RoomPager(RoomViewModel roomViewModel, String str) {
        super(g.a_2.i0(roomViewModel));
        ve.l_2.W("vm", roomViewModel);
        ve.l_2.W("associationId", str);
        this.viewModel = roomViewModel;
        this.associationId = str;
    }

    @Override
    public final Object loadPage(boolean isRefresh, int pageNum, xg.d_2 continuation) {
        RoomViewModel roomViewModel = this.viewModel;
        roomViewModel.reduceState(StateReducerLambda.stateUpdate15);
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("id", this.associationId);
        arrayMap.put("pageNum", new Integer(pageNum));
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
        roomViewModel.reduceState(StateReducerLambda.stateUpdate16);
    }

    @Override
    public final void onSuccess(List list, boolean isRefresh, boolean hasMore) {
        RoomViewModel roomViewModel = this.viewModel;
        ListStateUpdater listStateUpdater = new ListStateUpdater(12,list,isRefresh,hasMore);
        roomViewModel.reduceState(listStateUpdater);
    }
}
