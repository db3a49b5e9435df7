/*
 * View model for the signing guild screen that keeps one pager per tab and routes events to them.
 * Pull-refresh and load-more events find or create the tab's pager and call refresh with true or
 * false. A click event launches a request coroutine instead, and any other event is ignored. Every
 * pager writes into this view model's single state.
 */
package app.ui.pager;

import android.util.SparseArray;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;

import app.ui.samples.Intrinsics;

import kotlin.collections.EmptyList;

import java.util.List;

import utils.NavUtils;

public final class SigningGuildViewModel extends BaseViewModel {
    /**
     * Keyed by tab index; entries are created on first use and never removed here.
     */
    public final SparseArray pagers = new SparseArray();

    public final UiState createInitialState() {
        // Starts with two empty lists, one per tab, so apply.get(0) and apply.get(1) are valid
        // before any load.
        return new SigningGuildState(NavUtils.listOf(new List[]{EmptyList.INSTANCE, EmptyList.INSTANCE}), false, false);
    }

    public final void handleEvent(UiEvent uiEvent) {
        boolean z;
        ListPagingStore listPagingStore;
        AssociationEvent associationEvent = (AssociationEvent) uiEvent;
        Intrinsics.checkNotNullParameter("event", associationEvent);
        if (associationEvent instanceof AssociationPullRefresh) {
            AssociationPullRefresh associationPullRefresh = (AssociationPullRefresh) associationEvent;
            listPagingStore = getOrCreateState(associationPullRefresh.tabIndex, associationPullRefresh.associationId);
            z = true;
        } else if (associationEvent instanceof AssociationLoadMore) {
            AssociationLoadMore associationLoadMore = (AssociationLoadMore) associationEvent;
            listPagingStore = getOrCreateState(associationLoadMore.tabIndex, associationLoadMore.associationId);
            z = false;
        } else if (associationEvent instanceof ClickEvent) {
            ClickEvent clickEvent = (ClickEvent) associationEvent;
            launch(null, new AssociationRequestCoroutine(clickEvent, this, null));
            return;
        } else {
            return;
        }
        listPagingStore.refresh(z);
    }

    public final AssociationPager getOrCreateState(int i, String str) {
        AssociationPager associationPager;
        SparseArray sparseArray = this.pagers;
        Object obj = sparseArray.get(i);
        if (obj == null) {
            associationPager = new AssociationPager(i, this);
            sparseArray.put(i, associationPager);
            // The association id is stored only when the pager is first created; a later event for
            // the same tab with a different id reuses the existing pager unchanged.
            ListPagingStore.putOrRemoveCache(associationPager, "associationId", str);
        } else {
            associationPager = (AssociationPager) obj;
        }
        return associationPager;
    }
}
