/*
 * Event carrying the four fields entered to add a bank card: holder name, card number, bank name
 * and phone. All four must be non-null at construction. Equality, hashing and the text form cover
 * every field in declaration order.
 */
package app.wallet.ui;

import app.ui.samples.Checks;

public final class AddCardEvent extends WalletEvent {
   public final String name;
   public final String bankCardNo;
   public final String bankName;
   public final String phone;

   public AddCardEvent(String name, String bankCardNo, String bankName, String phone) {
      Checks.notNull("name", name);
      Checks.notNull("bankCardNo", bankCardNo);
      Checks.notNull("bankName", bankName);
      Checks.notNull("phone", phone);
      this.name = name;
      this.bankCardNo = bankCardNo;
      this.bankName = bankName;
      this.phone = phone;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof AddCardEvent)) {
            return false;
         }

         AddCardEvent event = (AddCardEvent)other;
         if(!Checks.equal(this.name, event.name)) {
            return false;
         }

         if(!Checks.equal(this.bankCardNo, event.bankCardNo)) {
            return false;
         }

         if(!Checks.equal(this.bankName, event.bankName)) {
            return false;
         }

         if(!Checks.equal(this.phone, event.phone)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier chain in field order. Every field is checked non-null in the
      // constructor, so no null guard is needed here. Swapping two values generally changes the
      // hash.
      return ((this.name.hashCode() * 31 + this.bankCardNo.hashCode()) * 31 + this.bankName.hashCode()) * 31 + this.phone.hashCode();
   }

   @Override
   public final String toString() {
      // The text form starts with AddCard rather than the class name, and prints all four values
      // as they were given.
      StringBuilder builder = new StringBuilder("AddCard(name=");
      builder.append(this.name);
      builder.append(", bankCardNo=");
      builder.append(this.bankCardNo);
      builder.append(", bankName=");
      builder.append(this.bankName);
      builder.append(", phone=");
      builder.append(this.phone);
      builder.append(')');
      return builder.toString();
   }
}
