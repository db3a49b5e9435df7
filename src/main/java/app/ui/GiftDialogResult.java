/*
 * Immutable value holding a gift, a count, a bag flag and a list, with equality, hashing and text
 * all built from those four fields.
 */
package app.ui;

import com.bradetor.lantaren.library.entities.Gift;

import java.util.List;

import app.ui.samples.l_2;

public final class GiftDialogResult {
   public final Gift gift;
   public final int count;
   public final boolean isBag;
   public final List list;

   /**
    * Arguments come in the order count, gift, list, isBag, which differs from the field order;
    * only list goes through l_2.W, and gift is stored as given, null included.
    */
   public GiftDialogResult(int count, Gift gift, List list, boolean isBag) {
      l_2.W("list", list);
      this.gift = gift;
      this.count = count;
      this.isBag = isBag;
      this.list = list;
   }

   @Override
   public final boolean equals(Object other) {
      boolean temp;
      // The same reference returns true at once; otherwise the fields are checked in the order
      // gift, count, isBag, list, and the first mismatch returns false.
      if(this == other) {
         temp = true;
      } else {
         // Null or any other type fails this instanceof check.
         if(!(other instanceof GiftDialogResult)) {
            return false;
         }

         Gift otherGift = ((GiftDialogResult)other).gift;
         if(!l_2.K(this.gift, otherGift)) {
            return false;
         }

         if(this.count != ((GiftDialogResult)other).count) {
            return false;
         }

         if(this.isBag != ((GiftDialogResult)other).isBag) {
            return false;
         }

         if(!l_2.K(this.list, ((GiftDialogResult)other).list)) {
            return false;
         }

         temp = true;
      }

      return (boolean)temp;
   }

   @Override
   public final int hashCode() {
      // Folds gift, count, isBag and list with the factor 31; a null gift hashes as 0.
      return (android.support.v4.media.SharedHelpers.hashFold(this.count, (this.gift != null ? this.gift.hashCode() : 0) * 31, 31) + (this.isBag ? 1 : 0)) * 31 + this.list.hashCode();
   }

   @Override
   public final String toString() {
      // For count 3 and isBag true the text reads GiftDialogResult(gift=..., count=3, isBag=true,
      // list=...), with fields in declaration order.
      StringBuilder builder = new StringBuilder("GiftDialogResult(gift=");
      builder.append(this.gift);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(", isBag=");
      builder.append(this.isBag);
      builder.append(", list=");
      builder.append(this.list);
      builder.append(")");
      return builder.toString();
   }
}
