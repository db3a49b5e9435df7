/*
 * Loads account data into an AccountState that starts as refreshing false with null info.
 * Construction passes DiamondRefreshEvent to dispatchThrottled with 500L. Each DiamondRefreshEvent
 * launches an AccountLoader with a LambdaDispatcher; other DiamondEvents are ignored.
 */
package app.wallet.ui;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;


import app.ui.samples.Checks;

public final class ExchangeViewModel extends BaseViewModel {
   public ExchangeViewModel() {
      this.dispatchThrottled(DiamondRefreshEvent.INSTANCE, 500L);
   }

   @Override
   public final UiState createInitialState() {
      return new AccountState(false, null);
   }

   @Override
   public final void handleEvent(UiEvent event) {
      DiamondEvent diamondEvent = (DiamondEvent)event;
      Checks.notNull("event", diamondEvent);
      if(Checks.equal(diamondEvent, DiamondRefreshEvent.INSTANCE)) {
         this.launch(new LambdaDispatcher(6, this), new AccountLoader(this, null));
      }

   }
}
