/*
 * Errors only show a toast, and only for code 7015; other codes and progress updates are ignored.
 * On success, group sends go through ChatManager.resolveSender with a selector-3
 * ConversationEventLambda, while direct sends are mapped and given to every registered listener
 * whatever its kind.
 */
package app.im;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;

import app.chat.MessageListener;

import app.room.data.ChatMessageListener;
import app.room.data.Message2;

import app.ui.samples.Intrinsics;

import toast.Toast;

/**
 * Callback after sending a message. Dispatches the sent message to the
 * registered message listeners. For group messages, resolves the sender first.
 */
public final class SendMessageCallback implements V2TIMSendCallback {
    public final boolean groupSend;
    public final ChatManager manager;
    public final V2TIMMessage message;

    public SendMessageCallback(boolean groupSend, ChatManager manager, V2TIMMessage message) {
        this.groupSend = groupSend;
        this.manager = manager;
        this.message = message;
    }

    @Override
    public final void onError(int i_2, String str) {
        if (i_2 == 7015) {
            Toast.show("消息存在敏感内容,发送失败");
        }
    }

    @Override
    public final void onProgress(int i_2) {
    }

    @Override
    public final void onSuccess(Object obj) {
        V2TIMMessage sent = (V2TIMMessage) obj;
        Intrinsics.checkNotNullParameter("message", sent);
        if (groupSend) {
            ChatManager m = manager;
            ConversationEventLambda lambda = new ConversationEventLambda(m, 3);
            // The group path passes the message stored in this callback, while the direct path
            // below maps the message the SDK returned to onSuccess.
            ChatManager.resolveSender(m, message, lambda);
        } else {
            Message2 messageItem = MessageMapper.toMessageItem(sent);
            // A sent message that maps to null reaches no listener.
            if (messageItem == null) {
                return;
            }
            for (ChatMessageListener listener : (ArrayList<ChatMessageListener>) manager.pendingMessages) {
                ((MessageListener) listener).dispatchMessage(messageItem);
            }
        }
    }
}
