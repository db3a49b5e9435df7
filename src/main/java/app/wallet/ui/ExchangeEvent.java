/*
 * WithdrawEventBase event carrying a required non-null number string. Equality and hashing use
 * only that number, and the text form reads Exchange(number=...).
 */
package app.wallet.ui;

import app.ui.samples.Checks;

public final class ExchangeEvent extends WithdrawEventBase {
   public final String number;

   public ExchangeEvent(String number) {
      Checks.notNull("number", number);
      this.number = number;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof ExchangeEvent)) {
            return false;
         }

         if(!Checks.equal(this.number, ((ExchangeEvent)other).number)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // This is the number's own String hash, so equal numbers always hash alike; for example, "a"
      // hashes to 97.
      return this.number.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Exchange(number=");
      builder.append(this.number);
      builder.append(')');
      return builder.toString();
   }
}
