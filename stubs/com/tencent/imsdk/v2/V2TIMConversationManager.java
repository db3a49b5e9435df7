// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): part of a small working
// in-process IM (see V2TIMManager), with only the members the project calls. The logged-in user's
// one-to-one conversations: paged lists, unread counts, deletion.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    final V2TIMManager client;
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager(V2TIMManager client) {
        this.client = client;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners of a new or changed conversation and, when unread >= 0, the new total. */
    void changed(V2TIMConversation conversation, boolean isNew, long unread) {
        List<V2TIMConversation> list = Collections.singletonList(conversation);
        for (V2TIMConversationListener listener : listeners) {
            V2TIMManager.post(() -> {
                if (isNew) {
                    listener.onNewConversation(list);
                } else {
                    listener.onConversationChanged(list);
                }
            });
            if (unread >= 0) {
                V2TIMManager.post(() -> listener.onTotalUnreadMessageCountChanged(unread));
            }
        }
    }

    /**
     * A page of count conversations from nextSeq (0 = the first page), newest message first; only
     * one-to-one conversations exist, so a filter for groups gives an empty page.
     */
    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (V2TIMManager.WORLD) {
            if (client.loginUser == null) {
                V2TIMManager.post(() -> callback.onError(6014, "not logged in"));
                return;
            }
            Map<String, V2TIMConversation> map = V2TIMManager.CONVERSATIONS.get(client.loginUser);
            if (map != null && filter.conversationType != V2TIMConversation.V2TIM_GROUP) {
                for (V2TIMConversation conversation : map.values()) {
                    if (!conversation.messages.isEmpty() && !conversation.hidden) {
                        all.add(conversation.snapshot());
                    }
                }
            }
        }
        all.sort((a, b) -> Long.compare(b.getLastMessage().timestamp * 1_000_000_000L + Long.parseLong(b.getLastMessage().msgID),
                a.getLastMessage().timestamp * 1_000_000_000L + Long.parseLong(a.getLastMessage().msgID)));
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + count, all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to,
                to >= all.size());
        V2TIMManager.post(() -> callback.onSuccess(result));
    }

    /**
     * Marks a conversation read ("c2c_" + userID); an empty conversationID marks all of them read.
     * The timestamps and sequence are not used here (everything up to now is read).
     */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        List<V2TIMConversation> changed = new ArrayList<>();
        synchronized (V2TIMManager.WORLD) {
            if (client.loginUser == null) {
                V2TIMManager.fail(callback, 6014, "not logged in");
                return;
            }
            Map<String, V2TIMConversation> map = V2TIMManager.CONVERSATIONS.get(client.loginUser);
            if (map != null) {
                for (V2TIMConversation conversation : map.values()) {
                    boolean match = conversationID == null || conversationID.isEmpty()
                            || conversationID.equals(conversation.getConversationID());
                    if (match && conversation.unreadCount > 0) {
                        conversation.unreadCount = 0;
                        changed.add(conversation.snapshot());
                    }
                }
            }
        }
        V2TIMManager.succeed(callback);
        if (!changed.isEmpty()) {
            long unread;
            synchronized (V2TIMManager.WORLD) {
                unread = V2TIMManager.totalUnread(client.loginUser == null ? "" : client.loginUser);
            }
            for (V2TIMConversationListener listener : listeners) {
                V2TIMManager.post(() -> listener.onConversationChanged(changed));
                V2TIMManager.post(() -> listener.onTotalUnreadMessageCountChanged(unread));
            }
        }
    }

    /**
     * Deletes the user's conversations by ID (with their messages when clearMessages); the callback
     * gets the IDs that were deleted.
     */
    public void deleteConversationList(List<String> conversationIDList, boolean clearMessages,
                                       V2TIMValueCallback<List<String>> callback) {
        List<String> deleted = new ArrayList<>();
        long unread;
        synchronized (V2TIMManager.WORLD) {
            if (client.loginUser == null) {
                V2TIMManager.post(() -> callback.onError(6014, "not logged in"));
                return;
            }
            Map<String, V2TIMConversation> map = V2TIMManager.CONVERSATIONS.get(client.loginUser);
            if (map != null) {
                for (V2TIMConversation conversation : new ArrayList<>(map.values())) {
                    if (conversationIDList.contains(conversation.getConversationID())) {
                        // Without clearMessages the history stays and shows again with the next message.
                        if (clearMessages) {
                            map.remove(conversation.userID);
                        } else {
                            conversation.unreadCount = 0;
                            conversation.hidden = true;
                        }
                        deleted.add(conversation.getConversationID());
                    }
                }
            }
            unread = V2TIMManager.totalUnread(client.loginUser);
        }
        // The SDK's callback gets one V2TIMConversationOperationResult per requested ID; this stub
        // passes only the IDs it deleted and leaves out unknown ones.
        V2TIMManager.post(() -> callback.onSuccess(deleted));
        for (V2TIMConversationListener listener : listeners) {
            V2TIMManager.post(() -> listener.onTotalUnreadMessageCountChanged(unread));
        }
    }
}
