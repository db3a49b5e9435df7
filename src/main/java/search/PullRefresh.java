/*
 * Search event whose query GuildSearchStore stores before calling refresh(true); GuildSearchStore
 * also schedules one when it is created.
 */
package search;

import ve.l_2;

public final class PullRefresh extends SearchEvent {
   public final String query;

   public PullRefresh(String query) {
      l_2.W("query", query);
      this.query = query;
   }

   @Override
   public final boolean equals(Object other) {
      boolean temp;
      if(this == other) {
         temp = true;
      } else {
         if(!(other instanceof PullRefresh)) {
            return false;
         }

         // Instances are equal exactly when their queries match; a LoadMore with the same query
         // already fails the instanceof check above.
         if(!l_2.K(this.query, ((PullRefresh)other).query)) {
            return false;
         }

         temp = true;
      }

      return temp;
   }

   @Override
   public final int hashCode() {
      // Hashes the query only, the single field that equals compares.
      return this.query.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PullRefresh(query=");
      builder.append(this.query);
      builder.append(")");
      return builder.toString();
   }
}
