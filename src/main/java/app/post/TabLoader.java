/*
 * A ListPagingStore that fetches one feed tab page at a time and reports into a FeedViewModel's
 * state. loadPage marks the state as loading, asks DynamicApi for the page and returns that call's
 * result to the paging store. onSuccess and onFailure then feed the outcome back to the view model
 * as reducers.
 */
package app.post;

import app.content.PageResultReducer;
import app.core.ApiClient;
import app.core.ApiHolder;
import app.core.ErrorLogger;
import app.core.ListPagingStore;
import app.ui.samples.Checks;
import app.lantaren.ui2.CoroutineHelpers;
import api.DynamicApi;
import kotlin.coroutines.Continuation;
import params.ParamMap;

import java.util.List;

public final class TabLoader extends ListPagingStore {
    /**
     * A value of 0 selects queryViews; any other value selects queryAttentionViews.
     */
    public final int tabType;

    public final FeedViewModel vm;

    public TabLoader(FeedViewModel feedViewModel, int tabType) {
        super(CoroutineHelpers.getViewModelScope(feedViewModel));
        Checks.checkNotNull("vm", feedViewModel);
        this.vm = feedViewModel;
        this.tabType = tabType;
    }

    @Override
    public final void onFailure(Throwable error) {
        Checks.checkNotNull("error", error);
        FeedViewModel feedViewModel = this.vm;
        feedViewModel.getClass();
        ErrorLogger.log(error);
        // After the error is logged, the state changes only through markLoadFailed.
        feedViewModel.reduceState(TabStateReducer.markLoadFailed);
    }

    @Override
    public final void onSuccess(List list, boolean refresh, boolean hasMore) {
        // refresh, this store and the new page are handed to PageResultReducer, which
        // vm.reduceState then applies.
        PageResultReducer reduceAction = new PageResultReducer(refresh, this, list, 7);
        vm.reduceState(reduceAction);
    }

    @Override
    public final Object loadPage(boolean refresh, int page, Continuation continuation) {
        // Loading is marked before the request starts, so the state already shows loading while
        // the call suspends.
        vm.reduceState(TabStateReducer.markLoading);
        ParamMap paramMap = new ParamMap();
        paramMap.put("pageNum", Integer.valueOf(page));
        // The page size is fixed at 20, whatever page number is requested.
        paramMap.put("pageSize", 20);
        if (tabType == 0) {
            ApiHolder.api.getClass();
            return ((DynamicApi) ApiClient.create(DynamicApi.class)).queryViews(paramMap, continuation);
        } else {
            ApiHolder.api.getClass();
            return ((DynamicApi) ApiClient.create(DynamicApi.class)).queryAttentionViews(paramMap, continuation);
        }
    }
}
