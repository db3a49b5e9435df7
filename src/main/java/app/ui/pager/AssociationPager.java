package app.ui.pager;

import api.AssociationApi;

import app.core.ApiClient;
import app.core.ApiHolder;
import app.core.ErrorLogger;
import app.core.ListPagingStore;

import app.room.apply.StateReducerLambda;

import app.ui.samples.Intrinsics;

import coroutines.Continuation;

import java.util.List;

import params.ParamMap;

import results.ResultKt;

import routes.RouteTargetAlt;

/**
 * Paging store for one guild tab; page size is fixed at 20 and reported results go to the shared
 * view model state.
 */
public final class AssociationPager extends ListPagingStore {
    public final SigningGuildViewModel viewModel;

    public final int tabIndex;

    public AssociationPager(int i, SigningGuildViewModel signingGuildViewModel) {
        Intrinsics.checkNotNullParameter("vm", signingGuildViewModel);
        super(ResultKt.scopeOf(signingGuildViewModel));
        this.tabIndex = i;
        this.viewModel = signingGuildViewModel;
    }

    /**
     * Marks loading in the view model state before the request, so the UI shows progress even if
     * the call fails.
     */
    public final Object loadPage(boolean z, int i, Continuation continuation) {
        this.viewModel.reduceState(StateReducerLambda.stateUpdate9);
        Integer num = new Integer(i);
        // The shared cache also carries associationId, so every page request sends it along with
        // paging values.
        ParamMap b = this.cache;
        b.put("pageNum", num);
        b.put("pageSize", new Integer(20));
        // Tab 0 lists applications, the other tab lists members
        if (this.tabIndex == 0) {
            ApiHolder.api.getClass();
            return ((AssociationApi) ApiClient.create(AssociationApi.class)).queryApplyManage(b, continuation);
        }
        ApiHolder.api.getClass();
        return ((AssociationApi) ApiClient.create(AssociationApi.class)).queryMemberManage(b, continuation);
    }

    /**
     * Errors are logged and the loading state is cleared; nothing is retried.
     */
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter("error", th);
        SigningGuildViewModel signingGuildViewModel = this.viewModel;
        signingGuildViewModel.getClass();
        ErrorLogger.log(th);
        signingGuildViewModel.reduceState(StateReducerLambda.stateUpdate10);
    }

    public final void onSuccess(List list, boolean z, boolean z2) {
        this.viewModel.reduceState(new RouteTargetAlt(this, z, list, 6));
    }
}
