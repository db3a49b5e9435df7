/*
 * Drives a list for one dynamic through a single paging store. Refresh and load-more events both
 * write the event's dynamicId into the store's cache before loading, with refresh passing true and
 * load-more passing false. A click on the attention list launches a separate coroutine, and any
 * other event is ignored. The state starts as an empty LoveListState with both flags off.
 */
package app.post;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;

import app.ui.samples.Intrinsics;

import coroutines.CoroutineScope;
import collections.EmptyList;
import ui.screens.StateFlowDelegate;
import helpers.CoroutineHelpers;

public final class DynamicViewModel extends BaseViewModel {

    public final StateFlowDelegate store;

    public DynamicViewModel() {
        CoroutineScope viewModelScope = CoroutineHelpers.viewModelScope(this);
        this.store = new StateFlowDelegate(this, viewModelScope, 11);
    }

    @Override
    public final UiState createInitialState() {
        return new LoveListState(EmptyList.INSTANCE, false, false);
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        AttentionEvent attentionEvent = (AttentionEvent) uiEvent;
        Intrinsics.checkNotNullParameter("event", attentionEvent);
        boolean isRefresh = attentionEvent instanceof RefreshDynamic;
        StateFlowDelegate listPagingCache = this.store;
        boolean refreshing;
        if (isRefresh) {
            // The id is written before load runs, and each event replaces the id left by the
            // previous one.
            ListPagingStore.putOrRemoveCache(listPagingCache, "dynamicId", ((RefreshDynamic) attentionEvent).dynamicId);
            refreshing = true;
        } else {
            if (!(attentionEvent instanceof LoadMoreDynamic)) {
                if (attentionEvent instanceof ClickAttentionList) {
                    launch(null, new PostVisibilityUpdater(attentionEvent, this, null));
                }
                return;
            }
            ListPagingStore.putOrRemoveCache(listPagingCache, "dynamicId", ((LoadMoreDynamic) attentionEvent).dynamicId);
            refreshing = false;
        }
        listPagingCache.load(refreshing);
    }
}
