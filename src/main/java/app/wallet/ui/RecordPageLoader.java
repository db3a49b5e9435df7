/*
 * Paging loader for RecordListViewModel: for each requested page it marks the model loading, puts
 * pageNum and a fixed pageSize of 20 into its shared parameter map and calls the account API. Type
 * 0 queries income records and any other type queries withdrawal records. Results come back
 * through onSuccess, which logs the list and folds it into state, or onFailure, which logs the
 * error and sets the failed state.
 */
package app.wallet.ui;

import android.util.Log;
import api.AccountApi;
import app.core.ApiClient;
import app.core.ApiHolder;
import app.core.ErrorLogger;
import app.core.ListPagingStore;
import app.ui.samples.Intrinsics;
import e6.NavUtils;
import g.ResultKt;
import p.ParamMap;
import app.route.RouteTargetAlt;
import kotlin.coroutines.Continuation;
import java.util.List;

public final class RecordPageLoader extends ListPagingStore {
    public final RecordListViewModel viewModel;
    public final int type;
    public RecordPageLoader(RecordListViewModel vm, int type) {
        super(ResultKt.i0(vm));
        Intrinsics.checkNotNullParameter("vm", vm);
        this.viewModel = vm;
        this.type = type;
    }

    @Override
    public Object loadPage(boolean reset, int pageNum, Continuation continuation) {
        // Loading state is set before the request, so every page load, first or later, shows it.
        viewModel.reduceState(RecordStateUpdate.LOADING);
        Integer valueOf = new Integer(pageNum);
        // This map is the cache that RecordListViewModel fills with associationId, so the request
        // carries that id along with the paging values.
        ParamMap params = this.cache;
        params.put("pageNum", valueOf);
        params.put("pageSize", new Integer(20));
        if (this.type == 0) {
            ApiHolder.api.getClass();
            // The suspend call's result, which may be the coroutine suspension marker, goes
            // straight back to the paging base.
            return ((AccountApi) ApiClient.create(AccountApi.class)).queryAssociationIncomeRecords(params, (Continuation) continuation);
        }
        ApiHolder.api.getClass();
        return ((AccountApi) ApiClient.create(AccountApi.class)).queryAssociationWithdrawalRecords(params, (Continuation) continuation);
    }

    @Override
    public void onSuccess(List list, boolean refresh, boolean hasMore) {
        Log.d("recorddebug", "onLoadSuccess: ".concat(NavUtils.toJson(list)));
        // The update receives this loader, the refresh flag and the new list to fold into the
        // model's state.
        RouteTargetAlt r = new RouteTargetAlt(this, refresh, list, 13);
        viewModel.reduceState(r);
    }

    @Override
    public void onFailure(Throwable error) {
        Intrinsics.checkNotNullParameter("error", error);
        RecordListViewModel vm = this.viewModel;
        vm.getClass();
        // The error is logged before the state changes to failed.
        ErrorLogger.log(error);
        vm.reduceState(RecordStateUpdate.FAILED);
    }
}
