/*
 * Loads the balance view. Construction passes ReloadEvent to dispatchThrottled with 500L. Each
 * ReloadEvent launches a BalanceLoader paired with a LambdaDispatcher. The initial state is
 * RouteTarget(false, 0.0).
 */
package app.wallet.ui;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;


import app.ui.samples.Checks;

public final class BalanceViewModel extends BaseViewModel {
   public BalanceViewModel() {
      this.dispatchThrottled(ReloadEvent.INSTANCE, 500L);
   }

   @Override
   public final UiState createInitialState() {
      return new RouteTarget(false, 0.0D);
   }

   @Override
   public final void handleEvent(UiEvent event) {
      ExchangeEvent2 balanceEvent = (ExchangeEvent2)event;
      Checks.notNull("event", balanceEvent);
      if(Checks.equal(balanceEvent, ReloadEvent.INSTANCE)) {
         this.launch(new LambdaDispatcher(9, this), new BalanceLoader(this, null));
      }

   }
}
