/*
 * Watches a lifecycle and, when it is destroyed, tears down the ChatManager's IM session in a
 * fixed order. The coroutine scope is cancelled, pending messages are dropped, the four listeners
 * are taken off the IM SDK, and the SDK is uninitialized last.
 */
package com.bradetor.lantaren.im;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.imsdk.v2.V2TIMManager;

import app.im.ChatManager;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Releases the IM service: cancels its scope, clears the pending messages, removes the IM
 * listeners and uninitializes the SDK.
 */
public final class IMService$setup$1 implements DefaultLifecycleObserver {
    public final ChatManager owner;

    public IMService$setup$1(ChatManager chatManager) {
        this.owner = chatManager;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        ChatManager chatManager = this.owner;
        CoroutineScope coroutineJob = chatManager.scope;
        // The scope may be null, and in that case there is nothing to cancel.
        if (coroutineJob != null) {
            CoroutineScopeKt.cancel(coroutineJob, null);
        }
        chatManager.pendingMessages.clear();
        V2TIMManager.getInstance().removeGroupListener(chatManager.groupHolder);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(chatManager.loginHolder);
        V2TIMManager.getConversationManager().removeConversationListener(chatManager.conversationHolder);
        // unInitSDK runs after every listener has been removed, so each removal still goes to an
        // SDK that is initialized.
        V2TIMManager.getInstance().removeIMSDKListener(chatManager.senderHolder);
        V2TIMManager.getInstance().unInitSDK();
    }
}
