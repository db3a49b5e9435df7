/*
 * BankCardEventBase event carrying a required non-null bankNo. Equality and hashing use only that
 * string, and the text form reads UpdateSuccess(bankNo=...).
 */
package app.wallet.ui;

import app.ui.samples.Checks;

public final class UpdateSuccessEvent extends BankCardEventBase {
   public final String bankNo;

   public UpdateSuccessEvent(String bankNo) {
      Checks.notNull("bankNo", bankNo);
      this.bankNo = bankNo;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof UpdateSuccessEvent)) {
            return false;
         }

         if(!Checks.equal(this.bankNo, ((UpdateSuccessEvent)other).bankNo)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // This is bankNo's String hash, so events with equal numbers always hash alike.
      return this.bankNo.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("UpdateSuccess(bankNo=");
      builder.append(this.bankNo);
      builder.append(')');
      return builder.toString();
   }
}
