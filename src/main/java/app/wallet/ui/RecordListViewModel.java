/*
 * Paged record view model that keeps one RecordPageLoader per page index in a SparseArray, created
 * on first use. A pull-refresh or load-more event hands its id to the loader under "associationId"
 * and then calls refresh, with true only for pull-refresh. Loaders are dropped when the model is
 * cleared.
 */
package app.wallet.ui;

import android.util.SparseArray;
import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;
import app.ui.samples.Intrinsics;
import kotlin.collections.EmptyList;

public final class RecordListViewModel extends BaseViewModel {

  public final SparseArray pageLoaders;

  public RecordListViewModel() {

    this.pageLoaders = new SparseArray();
  }

  @Override
  public void onCleared() {
    // After clearing, the next event for any index builds a new loader.
    this.pageLoaders.clear();
  }
  @Override
  public UiState createInitialState() {
    EmptyList empty = EmptyList.INSTANCE;
      return new GuildRecordState(false, empty, empty);
  }

  @Override
  public void handleEvent(UiEvent uiEvent) {
    PagingEvent event = (PagingEvent) uiEvent;
    Intrinsics.checkNotNullParameter("event", event);
    boolean refresh = false;
    ListPagingStore pl = null;
    if (event instanceof PullRefreshEvent) {
      PullRefreshEvent e = (PullRefreshEvent) event;
      // Both event kinds for the same index find and share one loader.
      pl = (RecordPageLoader) this.pageLoaders.get(e.index);
      if (pl == null) {
        int i = e.index;
        pl = new RecordPageLoader(this, i);
        this.pageLoaders.put(i, pl);
      }
      // Runs before refresh so the next request made by the loader carries this id.
      ListPagingStore.putOrRemoveCache(pl, "associationId",e.id);
      refresh = true;
    } else if (event instanceof LoadMoreEvent) {
      LoadMoreEvent e = (LoadMoreEvent) event;
      pl = (RecordPageLoader) this.pageLoaders.get(e.index);
      if (pl == null) {
        int i = e.index;
        pl = new RecordPageLoader(this, i);
        this.pageLoaders.put(i, pl);
      }
      ListPagingStore.putOrRemoveCache(pl, "associationId", e.id);
    } else {
      // Any other PagingEvent returns here, so pl is never null at the refresh call.
      return;
    }
    pl.refresh(refresh);
  }
}
