/*
 * Loads pages of live-stream water bills for one guild tab and reports the results to
 * GuildRoomViewModel as state reductions. PagingStore calls loadPage for a page, then onSuccess or
 * onFailure. Request parameters live in the inherited cache, which pagerFor seeds with id and type
 * before the first load.
 */
package guild.ui;

import api.AssociationApi;

import app.core.ApiClient;
import app.core.ApiHolder;
import app.core.ErrorLogger;
import app.core.PagingStore;
import app.earnings.StateReducer;
import app.ui.samples.RuntimeUtils;

import com.bradetor.lantaren.library.entities.StreamBill;

import helpers.CoroutineHelper;
import kotlin.coroutines.Continuation;
import params.ParamMap;
import reducers.StreamLoadState;

public final class StreamPager extends PagingStore {

    public final GuildRoomViewModel viewModel;

    /**
     * Set from the tab index that pagerFor passes in.
     */
    public final int streamId;

    public StreamPager(GuildRoomViewModel vm, int streamId) {
        super(CoroutineHelper.scopeOf(vm));
        this.viewModel = vm;
        this.streamId = streamId;
    }

    @Override
    public final Object loadPage(int i, Continuation continuation) {
        // LOADING is pushed before every request, including load-more pages.
        viewModel.reduceState(StateReducer.LOADING);
        Number pageNum = Integer.valueOf(i);
        ParamMap paramMap = this.cache;
        // pageNum and a fixed page size of 20 go into the same cache map as id and type, so one
        // request carries all four.
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", 20);
        ApiHolder.api.getClass();
        AssociationApi associationApi = (AssociationApi) ApiClient.create(AssociationApi.class);
        return associationApi.getLiveStreamWaterBills(paramMap, continuation);
    }

    @Override
    public final void onFailure(Throwable th2) {
        RuntimeUtils.checkNotNull("error", th2);
        GuildRoomViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // The error is logged first and then replaced on screen by the ERROR state.
        ErrorLogger.log(th2);
        viewModel.reduceState(StateReducer.ERROR);
    }

    @Override
    public final void onSuccess(Object obj, boolean z) {
        StreamBill streamBill = (StreamBill) obj;
        // A null body yields EMPTY. Otherwise the bill, this pager, the flag z and the value 5 go
        // into a StreamLoadState.
        if (streamBill == null) {
            this.viewModel.reduceState(StateReducer.EMPTY);
        } else {
            this.viewModel.reduceState(new StreamLoadState(streamBill, this, z, 5));
        }
    }
}
