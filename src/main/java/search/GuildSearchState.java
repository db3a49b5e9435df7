/*
 * Immutable search state made of a refreshing flag, a has-more flag and the result list;
 * GuildSearchStore starts it as both flags false with an empty list.
 */
package search;

import java.util.List;

import app.core.UiState;
import ve.l_2;

public final class GuildSearchState implements UiState {
   public final boolean refreshing;
   public final boolean hasMore;
   public final List list;

   /**
    * The list comes first here but last among the fields; only list goes through l_2.W.
    */
   public GuildSearchState(List list, boolean refreshing, boolean hasMore) {
      l_2.W("list", list);
      this.refreshing = refreshing;
      this.hasMore = hasMore;
      this.list = list;
   }

   @Override
   public final boolean equals(Object other) {
      boolean temp;
      if(this == other) {
         temp = true;
      } else {
         if(!(other instanceof GuildSearchState)) {
            return false;
         }

         // Checks run refreshing, then hasMore, then list, returning false at the first mismatch.
         if(this.refreshing != ((GuildSearchState)other).refreshing) {
            return false;
         }

         if(this.hasMore != ((GuildSearchState)other).hasMore) {
            return false;
         }

         if(!l_2.K(this.list, ((GuildSearchState)other).list)) {
            return false;
         }

         temp = true;
      }

      return temp;
   }

   @Override
   public final int hashCode() {
      // For refreshing true and hasMore false this is (1*31+0)*31 plus the list hash, that is 961
      // plus the list hash.
      return ((this.refreshing ? 1 : 0) * 31 + (this.hasMore ? 1 : 0)) * 31 + this.list.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GuildSearchState(refreshing=");
      builder.append(this.refreshing);
      builder.append(", hasMore=");
      builder.append(this.hasMore);
      builder.append(", list=");
      builder.append(this.list);
      builder.append(")");
      return builder.toString();
   }
}
