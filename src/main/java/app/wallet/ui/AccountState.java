/*
 * Immutable state holding a refreshing flag and an optional AccountResult, compared, hashed and
 * printed over both fields. ExchangeViewModel starts it as refreshing false with no account info.
 */
package app.wallet.ui;

import com.bradetor.lantaren.library.entities.AccountResult;

import app.core.UiState;

import app.ui.samples.Checks;

public final class AccountState implements UiState {
   public final boolean refreshing;
   /**
    * Null in ExchangeViewModel's initial state, and the constructor does not check it.
    */
   public final AccountResult accountInfo;

   public AccountState(boolean refreshing, AccountResult accountInfo) {
      this.refreshing = refreshing;
      this.accountInfo = accountInfo;
   }

   /**
    * May return null, so callers must handle a missing account.
    */
   public final AccountResult getAccountInfo() {
      return this.accountInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof AccountState)) {
            return false;
         }

         AccountState state = (AccountState)other;
         if(this.refreshing != state.refreshing) {
            return false;
         }

         if(!Checks.equal(this.accountInfo, state.accountInfo)) {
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

      AccountResult accountInfo = this.accountInfo;
      int infoHash;
      // A null accountInfo contributes 0, so AccountState(true, null) hashes to 1*31+0=31.
      if(accountInfo == null) {
         infoHash = 0;
      } else {
         infoHash = accountInfo.hashCode();
      }

      return result * 31 + infoHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AccountState(refreshing=");
      builder.append(this.refreshing);
      builder.append(", accountInfo=");
      builder.append(this.accountInfo);
      builder.append(')');
      return builder.toString();
   }
}
