/*
 * Pull-refresh request for one tab, carrying an int index and an optional id, with value equality
 * and hashing over both. AccountLoadCoroutine dispatches it with the current role as the index.
 */
package app.wallet.ui;

import app.ui.samples.Checks;

public final class PullRefreshEvent extends PagingEvent {
   public final int index;
   /**
    * May be null; it is not checked, and a null id hashes as 0.
    */
   public final String id;

   public PullRefreshEvent(int index, String id) {
      this.index = index;
      this.id = id;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof PullRefreshEvent)) {
            return false;
         }

         PullRefreshEvent event = (PullRefreshEvent)other;
         if(this.index != event.index) {
            return false;
         }

         if(!Checks.equal(this.id, event.id)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int indexHash = Integer.hashCode(this.index);
      String id = this.id;
      int idHash = 0;
      if(id != null) {
         idHash = id.hashCode();
      }

      // For example, index 1 with a null id gives 1*31+0=31, since Integer.hashCode(1) is 1.
      return indexHash * 31 + idHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PullRefresh(index=");
      builder.append(this.index);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(')');
      return builder.toString();
   }
}
