/*
 * Handles the result of a conversation-list load. On failure only the failure function runs. On
 * success the conversations are converted through ChatManager.convertConversations, with a lambda
 * that wraps the caller's callback. Both this class and the lambda keep the manager and callback
 * they were given.
 */
package app.im;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import actions.ConversationResultLambda;

import app.ui.samples.Intrinsics;

public final class ConversationLoadCallback implements V2TIMValueCallback {
    public final ChatManager manager;
    public final Function2 callback;
    public final Function0 failure;

    public ConversationLoadCallback(ChatManager manager, Function2 callback, Function0 failure) {
        this.manager = manager;
        this.callback = callback;
        this.failure = failure;
    }

    @Override
    public final void onError(int i_2, String str) {
        // The error code and message are dropped; the failure function takes no arguments.
        failure.invoke();
    }

    @Override
    public final void onSuccess(Object obj) {
        V2TIMConversationResult result = (V2TIMConversationResult) obj;
        Intrinsics.checkNotNullParameter("result", result);
        List<V2TIMConversation> conversationList = result.getConversationList();
        // The whole SDK result is captured in the lambda with the callback, so it is still at hand
        // once the conversion finishes.
        ConversationResultLambda lambda = new ConversationResultLambda(callback, 29, result);
        ChatManager.convertConversations(manager, conversationList, lambda);
    }
}
