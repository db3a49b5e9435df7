/*
 * View model for the gift screen. The constructor launches LoadListAction. Each LoadGiftList event
 * picks a loader from the tab found at its index in the current state.
 */
package app.ui;

import java.util.List;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import app.ui.samples.l_2;

public final class GiftStore extends BaseViewModel {
   public GiftStore() {
      this.launch(null, new LoadListAction(this, null));
   }

   @Override
   public final UiState createInitialState() {
      // Starts with tabs GiftTab then BagTab and two empty lists in the same order, so list index
      // i belongs to tab i; spec starts empty.
      return new GiftState(e6.c_2.C1(new TabItem[]{(TabItem)GiftTab.INSTANCE, (TabItem)BagTab.INSTANCE}), e6.c_2.C1(new List[]{(List)EmptyList.INSTANCE, (List)EmptyList.INSTANCE}), (List)EmptyList.INSTANCE);
   }

   @Override
   public final void handleEvent(UiEvent uiEvent) {
      GiftEvent event = (GiftEvent)uiEvent;
      l_2.W("event", event);
      if(event instanceof LoadGiftList) {
         // Index 1 of the initial tabs is BagTab, so LoadGiftList(1) launches LoadBagCoroutine.
         TabItem tab = (TabItem)((GiftState)this.state.getValue()).tabs.get(((LoadGiftList)event).tabIndex);
         Function2 action;
         if(l_2.K(tab, (TabItem)GiftTab.INSTANCE)) {
            action = (Function2)(new LoadGiftsCoroutine(this, event, null));
         } else {
            // A tab that is neither singleton launches nothing.
            if(!l_2.K(tab, (TabItem)BagTab.INSTANCE)) {
               return;
            }

            action = (Function2)(new LoadBagCoroutine(this, event, null));
         }

         this.launch(null, action);
      }

   }
}
