/*
 * Event asking GiftStore to load the tab at tabIndex; two instances are equal exactly when their
 * indexes match.
 */
package app.ui;

public final class LoadGiftList extends GiftEvent {
   public final int tabIndex;

   public LoadGiftList(int tabIndex) {
      this.tabIndex = tabIndex;
   }

   @Override
   public final boolean equals(Object other) {
      boolean temp;
      if(this == other) {
         temp = true;
      } else {
         if(!(other instanceof LoadGiftList)) {
            return false;
         }

         if(this.tabIndex != ((LoadGiftList)other).tabIndex) {
            return false;
         }

         temp = true;
      }

      return temp;
   }

   @Override
   public final int hashCode() {
      // The index itself is the hash, so LoadGiftList(2) hashes to 2, consistent with equals.
      return this.tabIndex;
   }

   @Override
   public final String toString() {
      // LoadGiftList(2) prints as LoadGiftList(tabIndex=2).
      StringBuilder builder = new StringBuilder("LoadGiftList(tabIndex=");
      builder.append(this.tabIndex);
      builder.append(")");
      return builder.toString();
   }
}
