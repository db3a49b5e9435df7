/*
 * Loads paged lists for one tab of the signing guild screen and writes the results into the view
 * model's shared state. loadPage marks the state as refreshing, copies the stored query parameters
 * and adds the page number and a fixed page size of 20. It then calls the applications query on
 * tab 0 and the members query on any other tab. onSuccess hands the page to SigningLists.loaded
 * for this tab; onFailure logs the error and clears the refreshing flag.
 */
package app.ui.pager;

import api.AssociationApi;

import app.core.ApiClient;
import app.core.ApiHolder;
import app.core.ErrorLogger;
import app.core.ListPagingStore;


import app.ui.samples.Intrinsics;

import kotlin.coroutines.Continuation;

import java.util.List;




public final class AssociationPager extends ListPagingStore {
    public final SigningGuildViewModel viewModel;

    public final int tabIndex;

    public AssociationPager(int i, SigningGuildViewModel signingGuildViewModel) {
        // The pager runs in the view model's scope, so its loads are tied to that view model's
        // lifetime.
        super(app.lifecycle.ViewModelScopes.viewModelScope(signingGuildViewModel));
        Intrinsics.checkNotNullParameter("vm", signingGuildViewModel);
        this.tabIndex = i;
        this.viewModel = signingGuildViewModel;
    }

    public final Object loadPage(boolean z, int i, Continuation continuation) {
        // Mask 6 keeps hasMore and the lists and sets only refreshing, here to true.
        this.viewModel.reduceState(state -> SigningGuildState.copy$default((SigningGuildState) state, true, null, 6));
        Integer num = new Integer(i);
        // Working on a copy keeps the per-page keys out of the stored params, so each call starts
        // from the same base.
        java.util.Map<String, Object> b = new java.util.HashMap<>(this.params);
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

    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter("error", th);
        SigningGuildViewModel signingGuildViewModel = this.viewModel;
        signingGuildViewModel.getClass();
        ErrorLogger.log(th);
        // Uses the same mask 6 as loadPage, here setting refreshing back to false and leaving the
        // lists as they are.
        signingGuildViewModel.reduceState(state -> SigningGuildState.copy$default((SigningGuildState) state, false, null, 6));
    }

    public final void onSuccess(List list, boolean z, boolean z2) {
        this.viewModel.reduceState(state -> SigningLists.loaded((SigningGuildState) state, this.tabIndex, list, z, z2));
    }
}
