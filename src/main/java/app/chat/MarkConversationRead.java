/*
 * Stateless singleton event; handleEvent clears the conversation's unread count.
 */
package app.chat;

public final class MarkConversationRead extends UiEvent {
    public static final MarkConversationRead INSTANCE = new MarkConversationRead();
}
