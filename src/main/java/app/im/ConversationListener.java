/*
 * Forwards IM conversation events to a ChatManager: changed and new conversation lists are both
 * converted by ChatManager.convertConversations, told apart only by the selector (0 or 1) of the
 * ConversationEventLambda, and the total unread count is written to the manager's dispatcher.
 */
package app.im;

import com.tencent.imsdk.v2.V2TIMConversationListener;

import java.util.List;

import app.ui.samples.Intrinsics;

public final class ConversationListener extends V2TIMConversationListener {
    public final ChatManager manager;

    public ConversationListener(ChatManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onConversationChanged(List list) {
        Intrinsics.checkNotNullParameter("conversationList", list);
        ChatManager m = manager;
        ChatManager.convertConversations(m, list, new ConversationEventLambda(m, 0));
    }

    @Override
    public final void onNewConversation(List list) {
        Intrinsics.checkNotNullParameter("conversationList", list);
        ChatManager m = manager;
        ChatManager.convertConversations(m, list, new ConversationEventLambda(m, 1));
    }

    @Override
    public final void onTotalUnreadMessageCountChanged(long j) {
        // The unread count is passed through as received, with no clamping or conversion.
        manager.dispatcher.setValue(j);
    }
}
