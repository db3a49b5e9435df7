/*
 * Immutable state holding a refreshing flag and an optional Redeem, compared, hashed and printed
 * over both fields. WithdrawViewModel starts it as refreshing false with a null redeem.
 */
package app.wallet.ui;

import com.bradetor.lantaren.library.entities.Redeem;

import app.core.UiState;

import app.ui.samples.Checks;

public final class WithdrawState implements UiState {
   public final boolean refreshing;
   /**
    * Null in WithdrawViewModel's initial state, and the constructor does not check it.
    */
   public final Redeem redeem;

   public WithdrawState(boolean refreshing, Redeem redeem) {
      this.refreshing = refreshing;
      this.redeem = redeem;
   }

   /**
    * May return null, so callers must handle a missing redeem.
    */
   public final Redeem getRedeem() {
      return this.redeem;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof WithdrawState)) {
            return false;
         }

         WithdrawState state = (WithdrawState)other;
         if(this.refreshing != state.refreshing) {
            return false;
         }

         if(!Checks.equal(this.redeem, state.redeem)) {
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

      Redeem redeem = this.redeem;
      int redeemHash;
      // A null redeem contributes 0, so WithdrawState(false, null) hashes to 0*31+0=0.
      if(redeem == null) {
         redeemHash = 0;
      } else {
         redeemHash = redeem.hashCode();
      }

      return result * 31 + redeemHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("WithdrawState(refreshing=");
      builder.append(this.refreshing);
      builder.append(", redeem=");
      builder.append(this.redeem);
      builder.append(')');
      return builder.toString();
   }
}
