/*
 * Drives the bag screen. Building the view model starts a bag load at once, and each RefreshEvent
 * starts the same load again. Both use launch with an m0_2 and a call to BagLoader.loadBag on this
 * view model.
 */
package app.actions;

import androidx.compose.ui.platform.m0_2;

import collections.EmptyItems;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

import app.ui.samples.Checks;

public final class BagViewModel extends BaseViewModel {
   public BagViewModel() {
      this.launch(new m0_2(21, this), (scope, continuation) -> BagLoader.INSTANCE.loadBag(this, (kotlin.coroutines.Continuation) continuation));
   }

   @Override
   public final UiState createInitialState() {
      return new BagState(EmptyItems.INSTANCE, false);
   }

   @Override
   public final void handleEvent(UiEvent event) {
      // An event that is not a BagEvent fails this cast with ClassCastException. A BagEvent other
      // than RefreshEvent falls through and does nothing.
      BagEvent bagEvent = (BagEvent)event;
      Checks.notNull("event", bagEvent);
      if(Checks.equal(bagEvent, RefreshEvent.INSTANCE)) {
         this.launch(new m0_2(21, this), (scope, continuation) -> BagLoader.INSTANCE.loadBag(this, (kotlin.coroutines.Continuation) continuation));
      }

   }
}
