/*
 * Sends paging events for the balance detail screen to one BalancePageSource per tab index. A
 * PullRefreshEvent2 or LoadMoreEvent2 looks up the source for its index, creating and storing one
 * on first use. It then calls refresh with true for a pull refresh and false for load more. The
 * sources report results back through reduceState on this view model.
 */
package app.wallet.ui;

import android.util.SparseArray;

import app.collections.EmptyItems;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;

import app.ui.samples.Checks;

public final class BalanceDetailViewModel extends BaseViewModel {
   // One page source per tab index, created on first use.
   public final SparseArray pageSources = new SparseArray();

   @Override
   public final void onCleared() {
      // After clearing, any later event builds a fresh source for its index.
      this.pageSources.clear();
   }

   @Override
   public final UiState createInitialState() {
      EmptyItems empty = EmptyItems.INSTANCE;
      return new BalanceDetailState(false, empty, empty);
   }

   @Override
   public final void handleEvent(UiEvent event) {
      ScreenEvent screenEvent = (ScreenEvent)event;
      Checks.notNull("event", screenEvent);
      // Any other ScreenEvent returns early without touching pageSources.
      boolean isPullRefresh = screenEvent instanceof PullRefreshEvent2;
      SparseArray pageSources = this.pageSources;
      ListPagingStore source;
      boolean refresh;
      if(isPullRefresh) {
         int index = ((PullRefreshEvent2)screenEvent).index;
         source = (BalancePageSource)pageSources.get(index);
         if(source == null) {
            // For example, the first PullRefreshEvent2 with index 1 stores a source with pageType
            // 1, which queries withdrawal records.
            source = new BalancePageSource(this, index);
            pageSources.put(index, source);
         }

         refresh = true;
      } else {
         if(!(screenEvent instanceof LoadMoreEvent2)) {
            return;
         }

         int index = ((LoadMoreEvent2)screenEvent).index;
         source = (BalancePageSource)pageSources.get(index);
         if(source == null) {
            source = new BalancePageSource(this, index);
            pageSources.put(index, source);
         }

         refresh = false;
      }

      source.refresh(refresh);
   }
}
