/*
 * Pager for one tab of the stream bill list, owned by StreamListViewModel and running in that view
 * model's scope. loadPage marks the view model as loading, writes pageNum and a page size of 20
 * into its shared parameter cache, and calls the association API with that map. onSuccess reports
 * empty for a null bill and otherwise hands the bill and the passed flag to a reducer. onFailure
 * logs the error and sets the error state.
 */
package guild.ui;

import app.core.ApiClient;
import app.core.ApiHolder;
import app.core.ErrorLogger;
import app.core.PagingStore;
import app.earnings.StateReducer;
import api.AssociationApi;
import reduce.ReducerLambda;

import com.bradetor.lantaren.library.entities.StreamBill;

public final class StreamListPagingSource extends PagingStore {
    public final int tabIndex;
    public final StreamListViewModel viewModel;

    public StreamListPagingSource(StreamListViewModel streamListViewModel, int i) {
        super(g.a_2.i0(streamListViewModel));
        ve.l_2.W("vm", streamListViewModel);
        this.viewModel = streamListViewModel;
        this.tabIndex = i;
    }

    @Override
    public final Object loadPage(int i, xg.d_2 continuation) {
        // The loading state is set before the request is made, so the screen shows it even when
        // the call later fails.
        this.viewModel.reduceState(StateReducer.LOADING);
        Integer num = new Integer(i);
        p.e_2 paramMap = this.cache;
        // The same cache also holds the id and type that getOrCreatePager wrote, so every request
        // sends them along with the paging values.
        paramMap.put("pageNum", num);
        paramMap.put("pageSize", new Integer(20));
        ApiHolder.INSTANCE.getClass();
        return ((AssociationApi) ApiClient.create(AssociationApi.class)).getLiveStreamWaterBillsPresident(paramMap, continuation);
    }

    @Override
    public final void onFailure(Throwable th) {
        ve.l_2.W("error", th);
        StreamListViewModel streamListViewModel = this.viewModel;
        streamListViewModel.getClass();
        ErrorLogger.log(th);
        streamListViewModel.reduceState(StateReducer.ERROR);
    }

    @Override
    public final void onSuccess(Object obj, boolean z) {
        StreamBill streamBill = (StreamBill) obj;
        if (streamBill == null) {
            // A null result counts as an empty list, not as an error.
            this.viewModel.reduceState(StateReducer.EMPTY);
        } else {
            this.viewModel.reduceState(new ReducerLambda(streamBill, this, z, 4));
        }
    }
}
