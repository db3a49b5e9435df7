/*
 * Immutable screen state made of three lists: tabs, one item list per tab, and spec. GiftStore
 * builds the first state with list holding one entry per tab in tab order. It then looks up tabs
 * by the index carried in each LoadGiftList event.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.core.UiState;
import app.ui.samples.l_2;

public final class GiftState implements UiState {
   public final List tabs;
   public final List list;
   public final List spec;

   public GiftState(List tabs, List list, List spec) {
      this.tabs = tabs;
      this.list = list;
      this.spec = spec;
   }

   // Each set mask bit takes the matching value from the given state
   public static GiftState copy$default(GiftState state, ArrayList list, List spec, int mask) {
      List newList = list;
      List tabs;
      if((mask & 1) != 0) {
         tabs = state.tabs;
      } else {
         tabs = null;
      }

      if((mask & 2) != 0) {
         newList = state.list;
      }

      if((mask & 4) != 0) {
         spec = state.spec;
      }

      l_2.W("tabs", tabs);
      l_2.W("list", newList);
      l_2.W("spec", spec);
      return new GiftState(tabs, newList, spec);
   }

   @Override
   public final boolean equals(Object other) {
      boolean temp;
      if(this == other) {
         temp = true;
      } else {
         if(!(other instanceof GiftState)) {
            return false;
         }

         // Fields are compared in the order tabs, list, spec, and the first mismatch returns
         // false.
         List otherTabs = ((GiftState)other).tabs;
         if(!l_2.K(this.tabs, otherTabs)) {
            return false;
         }

         if(!l_2.K(this.list, ((GiftState)other).list)) {
            return false;
         }

         if(!l_2.K(this.spec, ((GiftState)other).spec)) {
            return false;
         }

         temp = true;
      }

      return temp;
   }

   @Override
   public final int hashCode() {
      // Hashing uses the same three fields as equals, so states that compare equal feed identical
      // inputs to the hash.
      return android.support.v4.media.SharedHelpers.hashFold(this.list, this.tabs.hashCode() * 31, 31) + this.spec.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GiftState(tabs=");
      builder.append(this.tabs);
      builder.append(", list=");
      builder.append(this.list);
      builder.append(", spec=");
      builder.append(this.spec);
      builder.append(")");
      return builder.toString();
   }
}
