/*
 * Pager for one wealth-ranking tab. loadPage marks the shared WealthRankState as refreshing and
 * fetches one page through AnchorCenterApi.queryRankingList. onSuccess and onFailure write the
 * outcome back through the view model. Each pager runs on the view model's coroutine scope and has
 * its own params, which WealthRankViewModel.getPager fills with account and type.
 */
package app.earnings;

import app.core.ApiClient;
import app.core.ApiHolder;
import app.core.ErrorLogger;
import app.core.ListPagingStore;
import app.ui.samples.Intrinsics;

import api.AnchorCenterApi;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class WealthRankPager extends ListPagingStore {
    public final int tabIndex;

    public final WealthRankViewModel viewModel;

    public WealthRankPager(int tabIndex, WealthRankViewModel wealthRankViewModel) {
        super(app.lifecycle.ViewModelScopes.viewModelScope(wealthRankViewModel));
        Intrinsics.checkParam("vm", wealthRankViewModel);
        this.tabIndex = tabIndex;
        this.viewModel = wealthRankViewModel;
    }

    // 每页20条，按页码请求排行榜
    @Override
    public Object loadPage(boolean refresh, int page, Continuation continuation) {
        // Mask 6 keeps hasMore and the lists and sets refreshing to true.
        viewModel.reduceState(state -> WealthRankState.copy$default((WealthRankState) state, true, null, 6));
        // The params are copied so that the page number and size are added to this request only
        // and never written back into the pager's params.
        java.util.Map<String, Object> cache = new java.util.HashMap<>(this.params);
        Integer pageNum = new Integer(page);
        cache.put("pageNum", pageNum);
        cache.put("pageSize", new Integer(20));
                Object api = ApiClient.create(AnchorCenterApi.class);
        return ((AnchorCenterApi) api).queryRankingList(cache, continuation);
    }

    @Override
    public void onFailure(Throwable th) {
        Intrinsics.checkParam("error", th);
        WealthRankViewModel vm = this.viewModel;
        vm.getClass();
        ErrorLogger.log(th);
        // After the error is logged, refreshing is cleared with the same mask 6, so the lists and
        // hasMore stay as they were.
        vm.reduceState(state -> WealthRankState.copy$default((WealthRankState) state, false, null, 6));
    }

    @Override
    public void onSuccess(List list, boolean refresh, boolean hasMore) {
        // WealthRankLists.loaded builds the next state from this tab's index, the loaded items and
        // both flags.
        viewModel.reduceState(state -> WealthRankLists.loaded((WealthRankState) state, this.tabIndex, list, refresh, hasMore));
    }
}
