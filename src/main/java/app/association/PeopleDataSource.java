/*
 * Paging store that fetches association members twenty at a time and mirrors each load into the
 * owning AssociationViewModel's MorePeopleState. loadPage marks the state refreshing and calls the
 * members API. onSuccess hands the page to MorePeopleLists.loaded, and onFailure reports the error
 * and clears refreshing.
 */
package app.association;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import java.util.List;


import app.core.ApiClient;
import app.core.ErrorLogger;
import app.core.ListPagingStore;

import app.lifecycle.ViewModelScopes;


import api.AssociationApi;

import app.ui.samples.Intrinsics;

import kotlin.coroutines.Continuation;

public final class PeopleDataSource extends ListPagingStore<Object> {
    @NonNull
    public final String associationId;

    @NonNull
    public final
    AssociationViewModel vm;

    public PeopleDataSource(@NonNull
                            AssociationViewModel vm , @NonNull String associationId) {
        // The base store gets the view model's scope; the null checks come after because the super
        // call must come first.
        super(ViewModelScopes.viewModelScope(vm));
        Intrinsics.checkNotNullParameter("vm" , vm);
        Intrinsics.checkNotNullParameter("associationId" , associationId);
        this.vm = vm;
        this.associationId = associationId;
    }


    @Override
    public Object loadPage(boolean isRefresh , int page ,
                           Continuation $completion) {
        // Mask 6 keeps the list and hasMore and sets refreshing to true before the request goes
        // out.
        this.vm.reduceState(state -> MorePeopleState.copy((MorePeopleState) state, true, null, 6));
        ArrayMap<String , Object> params = new ArrayMap<>();
        params.put("id" , this.associationId);
        // The page number passes through unchanged as pageNum, and pageSize is fixed at 20.
        params.put("pageNum" , page);
        params.put("pageSize" , 20);
        return
                ApiClient.create(AssociationApi.class).queryMembers(params , $completion);
    }

    @Override
    public void onSuccess(@NonNull List data , boolean isRefresh ,
                          boolean hasMore) {
        this.vm.reduceState(state -> MorePeopleLists.loaded((MorePeopleState) state, data, isRefresh, hasMore));
    }

    @Override
    public void onFailure(@NonNull Throwable throwable) {
        Intrinsics.checkNotNullParameter("error" , throwable);
        ErrorLogger.report(throwable);
        // Mask 6 keeps the list and hasMore and only clears refreshing after a failed load.
        this.vm.reduceState(state -> MorePeopleState.copy((MorePeopleState) state, false, null, 6));
    }
}
