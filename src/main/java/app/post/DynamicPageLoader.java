/*
 * Paging store that fetches the comment pages of one dynamic for a PostCommentViewModel and
 * reports each outcome to that view model as a state reduction. loadPage first applies one fixed
 * reducer and then requests the page. onFailure logs the error and applies a second reducer.
 * onSuccess hands the list and its two flags to a ListStateUpdater, so the view model's state only
 * changes through reduceState.
 */
package app.post;

import java.util.List;

import app.core.ApiClient;
import app.core.ApiHolder;
import app.core.BaseViewModel;
import app.core.ErrorLogger;
import app.core.ListPagingStore;
import app.chat.ListStateUpdater;
import app.ui.samples.Intrinsics;
import api.DynamicApi;
import helpers.CoroutineHelpers;
import state.StateReducer;
import params.ParamMap;
import continuations.Continuation;

public final class DynamicPageLoader extends ListPagingStore {

    public final PostCommentViewModel viewModel;
    public final String dynamicId;

    public DynamicPageLoader(PostCommentViewModel postCommentViewModel, String str) {
        super(CoroutineHelpers.viewModelScope(postCommentViewModel));
        Intrinsics.checkNotNullParameter("vm", postCommentViewModel);
        Intrinsics.checkNotNullParameter("dynamicId", str);
        this.viewModel = postCommentViewModel;
        this.dynamicId = str;
    }

    @Override
    public final Object loadPage(boolean refresh, int pageNum, Continuation continuation) {
        StateReducer reducer = StateReducer.stateReducerEleven;
        PostCommentViewModel viewModel = this.viewModel;
        viewModel.reduceState(reducer);
        ParamMap params = new ParamMap();
        // Every request asks for 20 items per page, sending the given page number and this
        // loader's dynamicId.
        params.put("pageNum", new Integer(pageNum));
        params.put("pageSize", new Integer(20));
        params.put("dynamicId", this.dynamicId);
        ApiHolder.api.getClass();
        // The suspending API call's result is returned directly, so the continuation passed in
        // completes with the query response.
        Object queryComments = ((DynamicApi) ApiClient.create(DynamicApi.class)).queryComments(params, continuation);
        return queryComments;
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter("error", th);
        BaseViewModel vm = this.viewModel;
        vm.getClass();
        ErrorLogger.log(th);
        StateReducer reducer = StateReducer.stateReducerTwelve;
        vm.reduceState(reducer);
    }

    @Override
    public final void onSuccess(List list, boolean z, boolean z2) {
        ListStateUpdater listStateUpdater = new ListStateUpdater(16, list, z, z2);
        this.viewModel.reduceState(listStateUpdater);
    }
}
