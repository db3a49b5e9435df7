// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): part of a small working
// in-process IM (see V2TIMManager), with only the members the project calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** A one-to-one conversation of one user (live-room groups keep none, as AVChatRoom groups). */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String userID;
    /** The holder copies of its messages, oldest first. */
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;
    /** Deleted from the list but not its messages: shown again with the next message. */
    boolean hidden;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    /** What the app is handed: the state at this moment. */
    V2TIMConversation snapshot() {
        V2TIMConversation copy = new V2TIMConversation(userID);
        copy.messages.addAll(messages);
        copy.unreadCount = unreadCount;
        return copy;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return null;
    }

    /**
     * Only the userID here; the SDK prefers the friend remark, then the nickname.
     */
    public String getShowName() {
        return userID;
    }

    public String getFaceUrl() {
        return "";
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
