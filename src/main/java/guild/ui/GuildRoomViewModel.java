/*
 * View model for the guild room tabs. Each tab index gets its own StreamPager on first use, and
 * pull-to-refresh and load-more events go to that pager's refresh with true or false. A
 * guild-leader event launches its own coroutine, and any other event is dropped.
 */
package guild.ui;

import android.util.SparseArray;

import app.core.BaseViewModel;
import app.core.PagingStore;
import app.core.UiEvent;
import app.core.UiState;
import app.ui.samples.RuntimeUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import navigation.NavUtils;

public final class GuildRoomViewModel extends BaseViewModel {
    /**
     * Pagers keyed by tab index. Once created, a pager is kept and reused for the life of this
     * view model.
     */
    public final SparseArray pagers = new SparseArray();

    @Override
    public final UiState createInitialState() {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts with no bill, all flags false, and three empty lists in streamInfo.
        return new GuildRoomState(false, false, false, null, NavUtils.listOf(new List[]{emptyList, emptyList, emptyList}));
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        GuildAction action = (GuildAction) uiEvent;
        RuntimeUtils.checkNotNull("event", action);
        PagingStore pager;
        boolean z;
        if (action instanceof PullRefreshAction) {
            PullRefreshAction pullRefreshAction = (PullRefreshAction) action;
            pager = pagerFor(pullRefreshAction.tabIndex, pullRefreshAction.type, pullRefreshAction.associationId);
            z = true;
        } else if (action instanceof LoadMoreAction) {
            LoadMoreAction loadMoreAction = (LoadMoreAction) action;
            pager = pagerFor(loadMoreAction.tabIndex, loadMoreAction.type, loadMoreAction.associationId);
            z = false;
        } else {
            if (action instanceof IsGuildLeaderEvent) {
                launch(null, new BooleanResultSuspend(action, this, null));
            }
            return;
        }
        // The flag is true for a pull refresh and false for load more.
        pager.refresh(z);
    }

    public final StreamPager pagerFor(int i, int i5, String str) {
        SparseArray sparseArray = this.pagers;
        StreamPager pager = (StreamPager) sparseArray.get(i);
        // The id and type parameters are stored only when the pager is first created. A later
        // event for the same tab with a different type or association id reuses the original
        // values.
        if (pager == null) {
            pager = new StreamPager(this, i);
            sparseArray.put(i, pager);
            PagingStore.putOrRemoveCache(pager, "id", str);
            PagingStore.putOrRemoveCache(pager, "type", Integer.valueOf(i5));
        }
        return pager;
    }
}
