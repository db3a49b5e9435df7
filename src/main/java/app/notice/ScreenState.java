/*
 * Immutable UI state for the conversation screen: a tips flag, user and system notice counts,
 * refreshing and more-pages flags, and the conversation list. Reducers build new states with copy,
 * passing replacement values and a bit mask that keeps selected fields from the old state. equals,
 * hashCode and toString each cover all six fields, so two distinct objects with equal fields
 * compare equal.
 */
package app.notice;

import java.util.List;

import app.core.UiState;

import app.ui.samples.Intrinsics;

public final class ScreenState implements UiState {
   public final boolean showTips;
   public final int userNoticeCount;
   public final int systemNoticeCount;
   public final boolean refreshing;
   public final boolean hasMore;
   public final List list;

   public ScreenState(boolean showTips, int userNoticeCount, int systemNoticeCount, boolean refreshing, boolean hasMore, List list) {
      this.showTips = showTips;
      this.userNoticeCount = userNoticeCount;
      this.systemNoticeCount = systemNoticeCount;
      this.refreshing = refreshing;
      this.hasMore = hasMore;
      this.list = list;
   }

   // Each set bit of mask keeps the matching field of state; showTips is otherwise reset to false.
   public static ScreenState copy(ScreenState state, int userNoticeCount, int systemNoticeCount, boolean refreshing, boolean hasMore, List list, int mask) {
      boolean showTips = (mask & 1) != 0 ? state.showTips : false;
      if ((mask & 2) != 0) {
         userNoticeCount = state.userNoticeCount;
      }

      if ((mask & 4) != 0) {
         systemNoticeCount = state.systemNoticeCount;
      }

      if ((mask & 8) != 0) {
         refreshing = state.refreshing;
      }

      if ((mask & 16) != 0) {
         hasMore = state.hasMore;
      }

      if ((mask & 32) != 0) {
         list = state.list;
      }

      // The list must be non-null after the mask is applied, whether it came from the argument or
      // from state.
      Intrinsics.checkNotNullParameter("list", list);
      return new ScreenState(showTips, userNoticeCount, systemNoticeCount, refreshing, hasMore, list);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScreenState)) {
         return false;
      } else {
         ScreenState state = (ScreenState)other;
         if (this.showTips != state.showTips) {
            return false;
         } else if (this.userNoticeCount != state.userNoticeCount) {
            return false;
         } else if (this.systemNoticeCount != state.systemNoticeCount) {
            return false;
         } else if (this.refreshing != state.refreshing) {
            return false;
         } else if (this.hasMore != state.hasMore) {
            return false;
         } else {
            return Intrinsics.areEqual(this.list, state.list);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each boolean contributes 1 or 0, and the running value is multiplied by 31 after each
      // boolean step. The list hash is added last, so swapping two fields' values changes the
      // hash.
      int showTips = this.showTips ? 1 : 0;
      int showTipsHash = (showTips != 0 ? 1 : showTips) * 31;
      int userHash = app.util.StringUtils.combineIntHash(this.userNoticeCount, showTipsHash, 31);
      int systemHash = app.util.StringUtils.combineIntHash(this.systemNoticeCount, userHash, 31);
      int refreshing = this.refreshing ? 1 : 0;
      int refreshingHash = (systemHash + (refreshing != 0 ? 1 : refreshing)) * 31;
      int hasMore = this.hasMore ? 1 : 0;
      int hasMoreHash = (refreshingHash + (hasMore == 0 ? hasMore : 1)) * 31;
      return this.list.hashCode() + hasMoreHash;
   }

   @Override
   public final String toString() {
      int userNoticeCount = this.userNoticeCount;
      int systemNoticeCount = this.systemNoticeCount;
      boolean refreshing = this.refreshing;
      boolean hasMore = this.hasMore;
      List list = this.list;
      // The text is labelled MessageState rather than with this class's name.
      StringBuilder builder = new StringBuilder("MessageState(showTips=");
      builder.append(this.showTips);
      builder.append(", userNoticeCount=");
      builder.append(userNoticeCount);
      builder.append(", systemNoticeCount=");
      builder.append(systemNoticeCount);
      builder.append(", refreshing=");
      builder.append(refreshing);
      builder.append(", hasMore=");
      builder.append(hasMore);
      builder.append(", list=");
      builder.append(list);
      builder.append(")");
      return builder.toString();
   }
}
