/*
 * Defines the argument-free conversation screen events as shared singletons; equals is not
 * overridden, so NoticeStore's equality checks match them by identity and a newly constructed
 * instance would match no branch.
 */
package app.notice;

public final class ConversationAction extends ConversationEvent {
   public static final ConversationAction MarkAllRead = new ConversationAction();
   public static final ConversationAction Start = new ConversationAction();
   public static final ConversationAction DeleteSelected = new ConversationAction();
   public static final ConversationAction LoadFinished = new ConversationAction();
   public static final ConversationAction LoadMore = new ConversationAction();
   public static final ConversationAction Refresh = new ConversationAction();
}
