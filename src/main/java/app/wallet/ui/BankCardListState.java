/*
 * Immutable state for the bank card list: a required non-null bank list and a refreshing flag,
 * compared, hashed and printed over both fields.
 */
package app.wallet.ui;

import java.util.List;

import app.core.UiState;

import app.ui.samples.Checks;

public final class BankCardListState implements UiState {
   public final boolean refreshing;
   public final List bank;

   /**
    * Note the argument order: the list comes first, then the flag. Only the list is checked for
    * null.
    */
   public BankCardListState(List bank, boolean refreshing) {
      Checks.notNull("bank", bank);
      this.refreshing = refreshing;
      this.bank = bank;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof BankCardListState)) {
            return false;
         }

         BankCardListState state = (BankCardListState)other;
         if(this.refreshing != state.refreshing) {
            return false;
         }

         if(!Checks.equal(this.bank, state.bank)) {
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

      // The flag contributes 1 or 0. For example, refreshing with a bank list hash of 5 gives
      // 1*31+5=36.
      return result * 31 + this.bank.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BankCardListState(refreshing=");
      builder.append(this.refreshing);
      builder.append(", bank=");
      builder.append(this.bank);
      builder.append(')');
      return builder.toString();
   }
}
