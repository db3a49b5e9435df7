/*
 * Sends paging events for the diamond detail screen to one DiamondPageSource per tab index, held
 * in pageSources. Incoming events are cast to WalletState. A PullRefreshState or LoadMoreState
 * finds the source for its index, or creates it on first use, and calls refresh with true or
 * false. The source reports results back through reduceState.
 */
package app.wallet.ui;

import android.util.SparseArray;

import app.collections.EmptyItems;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;

import app.ui.samples.Checks;

public final class DiamondDetailViewModel extends BaseViewModel {
   // One page source per tab index, created on first use.
   public final SparseArray pageSources = new SparseArray();

   @Override
   public final void onCleared() {
      this.pageSources.clear();
   }

   @Override
   public final UiState createInitialState() {
      EmptyItems empty = EmptyItems.INSTANCE;
      return new DiamondDetailState(false, empty, empty);
   }

   @Override
   public final void handleEvent(UiEvent event) {
      WalletState walletEvent = (WalletState)event;
      Checks.notNull("event", walletEvent);
      boolean isPullRefresh = walletEvent instanceof PullRefreshState;
      SparseArray pageSources = this.pageSources;
      ListPagingStore source;
      boolean refresh;
      if(isPullRefresh) {
         int index = ((PullRefreshState)walletEvent).index;
         source = (DiamondPageSource)pageSources.get(index);
         if(source == null) {
            // For example, a first PullRefreshState with index 0 stores a source with pageType 0,
            // which queries consumption records.
            source = new DiamondPageSource(this, index);
            pageSources.put(index, source);
         }

         refresh = true;
      } else {
         // Any other WalletState returns early without creating a source.
         if(!(walletEvent instanceof LoadMoreState)) {
            return;
         }

         int index = ((LoadMoreState)walletEvent).index;
         source = (DiamondPageSource)pageSources.get(index);
         if(source == null) {
            source = new DiamondPageSource(this, index);
            pageSources.put(index, source);
         }

         refresh = false;
      }

      source.refresh(refresh);
   }
}
