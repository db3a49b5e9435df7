/*
 * Immutable bag screen state holding a required non-null item list and a refreshing flag, with
 * value equality over both fields. BagViewModel starts it with an empty list and refreshing set to
 * false.
 */
package app.actions;

import java.util.List;

import app.core.UiState;

import app.ui.samples.Checks;

public final class BagState implements UiState {
   public final boolean refreshing;
   public final List list;

   /**
    * Note the argument order: the list comes first, then the flag. Only the list is checked for
    * null.
    */
   public BagState(List list, boolean refreshing) {
      Checks.notNull("list", list);
      this.refreshing = refreshing;
      this.list = list;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof BagState)) {
            return false;
         }

         BagState state = (BagState)other;
         if(this.refreshing != state.refreshing) {
            return false;
         }

         if(!Checks.equal(this.list, state.list)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The flag contributes 1 or 0, so equal states hash alike. For example, refreshing with a
      // list hash of 7 gives 1*31+7=38.
      int flag = this.refreshing ? 1 : 0;
      int result = flag;
      if(flag != 0) {
         result = 1;
      }

      return result * 31 + this.list.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BagState(refreshing=");
      builder.append(this.refreshing);
      builder.append(", list=");
      builder.append(this.list);
      builder.append(')');
      return builder.toString();
   }
}
