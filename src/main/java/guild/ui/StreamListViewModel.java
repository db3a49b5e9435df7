/*
 * View model for the stream bill list that keeps one pager per tab index. The initial state is
 * idle, with no bill and three empty lists. Pull refresh and load more requests both fetch the
 * tab's pager, creating it on first use, then call refresh: true for pull refresh and false for
 * load more. Other request types are ignored.
 */
package guild.ui;

import android.util.SparseArray;

import app.core.BaseViewModel;
import app.core.PagingStore;
import app.core.UiEvent;
import app.core.UiState;

import java.util.List;

public final class StreamListViewModel extends BaseViewModel {
    /**
     * Pagers are keyed by tab index, and nothing here ever removes an entry.
     */
    public final SparseArray pagers = new SparseArray();

    @Override
    public final UiState createInitialState() {
        ug.r_2 emptyList = ug.r_2.a;
        return new GuildDataState(false, false, null, e6.c_2.C1(new List[]{emptyList, emptyList, emptyList}));
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        PagingStore pagingStore;
        GuildRequest guildRequest = (GuildRequest) uiEvent;
        ve.l_2.W("event", guildRequest);
        boolean z = guildRequest instanceof PullRefreshRequest;
        // Defaults to true for pull refresh. Only the load more branch clears it.
        boolean z2 = true;
        if (z) {
            PullRefreshRequest pullRefreshRequest = (PullRefreshRequest) guildRequest;
            String str = pullRefreshRequest.associationId;
            pagingStore = getOrCreatePager(pullRefreshRequest.tabIndex, pullRefreshRequest.type, str);
        } else {
            if (!(guildRequest instanceof LoadMoreRequest)) {
                return;
            }
            LoadMoreRequest loadMoreRequest = (LoadMoreRequest) guildRequest;
            String str2 = loadMoreRequest.associationId;
            pagingStore = getOrCreatePager(loadMoreRequest.tabIndex, loadMoreRequest.type, str2);
            z2 = false;
        }
        pagingStore.refresh(z2);
    }

    /**
     * The id and type are written into a pager's cache only when the pager is created. Later calls
     * for the same tab index reuse the stored pager and leave the new values unused. Example: if
     * tab 0 is first requested with id A and then with id B, it still loads for A.
     */
    public final StreamListPagingSource getOrCreatePager(int i, int i2, String str) {
        SparseArray sparseArray = this.pagers;
        StreamListPagingSource streamListPagingSource = (StreamListPagingSource) sparseArray.get(i);
        if (streamListPagingSource == null) {
            streamListPagingSource = new StreamListPagingSource(this, i);
            sparseArray.put(i, streamListPagingSource);
            PagingStore.putOrRemoveCache(streamListPagingSource, "id", str);
            PagingStore.putOrRemoveCache(streamListPagingSource, "type", i2);
        }
        return streamListPagingSource;
    }
}
