/*
 * Immutable state for the balance detail screen: a refreshing flag plus earning and withdrawal
 * record lists, one list per tab. copy builds a changed state by choosing each field, through a
 * bit mask, from either the arguments or the current state. Equality, hashing and the text form
 * cover all three fields.
 */
package app.wallet.ui;

import java.util.List;

import app.core.UiState;

import app.ui.samples.Checks;

public final class BalanceDetailState implements UiState {
   public final boolean refreshing;
   public final List earningRecords;
   public final List withdrawalRecords;

   /**
    * Unlike copy, the constructor does no null checks on either list.
    */
   public BalanceDetailState(boolean refreshing, List earningRecords, List withdrawalRecords) {
      this.refreshing = refreshing;
      this.earningRecords = earningRecords;
      this.withdrawalRecords = withdrawalRecords;
   }

   // Each set bit of mask keeps the matching value of state instead of the given one.
   public static BalanceDetailState copy(BalanceDetailState state, boolean refreshing, List earningRecords, List withdrawalRecords, int mask) {
      // Bit 1 is refreshing, bit 2 is earningRecords and bit 4 is withdrawalRecords. For example,
      // mask 5 keeps refreshing and withdrawalRecords from state and takes the given
      // earningRecords. Mask 0 takes every given value.
      if((mask & 1) != 0) {
         refreshing = state.refreshing;
      }

      if((mask & 2) != 0) {
         earningRecords = state.earningRecords;
      }

      if((mask & 4) != 0) {
         withdrawalRecords = state.withdrawalRecords;
      }

      // The lists are checked only after masking, so a null argument is accepted when its bit
      // keeps the value from state.
      Checks.notNull("earningRecords", earningRecords);
      Checks.notNull("withdrawalRecords", withdrawalRecords);
      return new BalanceDetailState(refreshing, earningRecords, withdrawalRecords);
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof BalanceDetailState)) {
            return false;
         }

         BalanceDetailState state = (BalanceDetailState)other;
         if(this.refreshing != state.refreshing) {
            return false;
         }

         if(!Checks.equal(this.earningRecords, state.earningRecords)) {
            return false;
         }

         if(!Checks.equal(this.withdrawalRecords, state.withdrawalRecords)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int flag = this.refreshing ? 1 : 0;
      int result = flag;
      if(flag != 0) {
         result = 1;
      }

      // For example, not refreshing with list hashes 1 and 1 gives (0*31+1)*31+1=32.
      return (result * 31 + this.earningRecords.hashCode()) * 31 + this.withdrawalRecords.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BalanceDetailState(refreshing=");
      builder.append(this.refreshing);
      builder.append(", earningRecords=");
      builder.append(this.earningRecords);
      builder.append(", withdrawalRecords=");
      builder.append(this.withdrawalRecords);
      builder.append(')');
      return builder.toString();
   }
}
