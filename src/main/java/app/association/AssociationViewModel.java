/*
 * View model for the association member list, starting from an empty, idle MorePeopleState.
 * Refresh and load-more events share one PeopleDataSource kept in sources, which reports results
 * back through reduceState. Follow clicks start a GuildMemberFetchTask instead.
 */
package app.association;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import kotlin.collections.EmptyList;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;

import app.ui.samples.Intrinsics;

public final class AssociationViewModel extends BaseViewModel {
    /**
     * Only key 0 is read or written here. The store under it is built lazily by the first
     * PullRefresh or LoadMore, and the other event type then reuses it.
     */
    @NonNull
    public final SparseArray<ListPagingStore<Object>> sources = new SparseArray<>();

    @NonNull
    @Override
    public UiState createInitialState() {
        return new MorePeopleState(EmptyList.INSTANCE , false , false);
    }

    @Override
    public void handleEvent(@NonNull UiEvent uiEvent) {
        // Any UiEvent that is not an AssociationEvent fails this cast with ClassCastException.
        AssociationEvent event = (AssociationEvent) uiEvent;
        Intrinsics.checkNotNullParameter("event" , event);
        if (event instanceof PullRefresh) {
            ListPagingStore refreshSource = (PeopleDataSource) this.sources.get(0);
            if ( refreshSource == null) {
                // Only the first event's associationId builds the store; later events reuse the
                // stored one as is.
                refreshSource = new PeopleDataSource(this, ((PullRefresh) event).associationId);
                this.sources.put(0, refreshSource);
            }
            refreshSource.refresh(true);
        } else if (event instanceof LoadMore) {
            ListPagingStore moreSource = (PeopleDataSource) this.sources.get(0);
            if (moreSource == null) {
                moreSource = new PeopleDataSource(this, ((LoadMore) event).associationId);
                this.sources.put(0, moreSource);
            }
            // The same store gets refresh(true) from PullRefresh and refresh(false) here.
            moreSource.refresh(false);
        } else if (event instanceof ClickAttention) {
            Boolean follow = ((ClickAttention) event).follow;
            String account = ((ClickAttention) event).account;
            // The click is dropped when either follow or account is null.
            if (follow != null)
                if (account != null)
                    this.seizeUnitAsync(null, new GuildMemberFetchTask(account, this, follow, null));
        }
    }
}
