/*
 * Drives the withdraw screen from WithdrawAction events, starting from WithdrawState(false, null).
 * InitDataState launches a RedeemLoader with its type and number, and WithdrawConfirmState
 * launches a WithdrawSubmitter. SelectCardState updates state directly through reduceState.
 */
package app.wallet.ui;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;


import app.ui.samples.Checks;

public final class WithdrawViewModel extends BaseViewModel {
   @Override
   public final UiState createInitialState() {
      return new WithdrawState(false, null);
   }

   @Override
   public final void handleEvent(UiEvent event) {
      WithdrawAction action = (WithdrawAction)event;
      Checks.notNull("event", action);
      if(action instanceof InitDataState) {
         InitDataState initData = (InitDataState)action;
         // The two launches pass RedeemErrorHandler with 1 when loading and 0 when confirming. Any
         // other action does nothing.
         this.launch(new RedeemErrorHandler(this, 1), new RedeemLoader(initData.type, initData.number, this, null));
      } else if(action instanceof WithdrawConfirmState) {
         this.launch(new RedeemErrorHandler(this, 0), new WithdrawSubmitter(this, action, null));
      } else if(action instanceof SelectCardState) {
         this.reduceState(new LambdaDispatcher(10, action));
      }

   }
}
