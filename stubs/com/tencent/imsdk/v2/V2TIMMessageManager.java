// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): part of a small working
// in-process IM (see V2TIMManager), with only the members the project calls. Messages of one client:
// made here, sent to a user (kept in both users' conversations) or to a live-room group (passed to
// its members online), read back as history and modified.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    final V2TIMManager client;
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager(V2TIMManager client) {
        this.client = client;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        message.customElem = new V2TIMCustomElem(data);
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        message.imageElem = new V2TIMImageElem(imagePath);
        return message;
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FACE);
        message.faceElem = new V2TIMFaceElem(index, data);
        return message;
    }

    /**
     * Sends to receiver (one-to-one) or to groupID; returns the message ID. A one-to-one message is
     * kept in both users' conversations (the receiver's unread count grows); a group message
     * reaches the members online and needs the sender to have joined. Priority, onlineUserOnly and
     * the offline-push info change nothing here.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, Object offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager receiverClient = null;
        List<V2TIMManager> members = Collections.emptyList();
        V2TIMConversation mine = null;
        V2TIMConversation theirs = null;
        V2TIMMessage received = null;
        long unread = 0;
        boolean newForMe = false;
        boolean newForThem = false;
        synchronized (V2TIMManager.WORLD) {
            String sender = client.loginUser;
            if (sender == null || (receiver == null) == (groupID == null)
                    || (groupID != null && !V2TIMManager.onlineMembers(groupID, null).contains(client))) {
                int code = sender == null ? 6014 : groupID != null ? 10007 : 6017;
                if (callback != null) {
                    V2TIMManager.post(() -> callback.onError(code, "send failed"));
                }
                return "";
            }
            message.msgID = String.valueOf(++V2TIMManager.lastMsgId);
            message.sender = sender;
            message.userID = receiver;
            message.groupID = groupID;
            message.self = true;
            message.timestamp = System.currentTimeMillis() / 1000;
            // The image is only measured and given its local file URI, synchronously inside the
            // send, and onProgress is never called in this stub; the real SDK uploads the file to
            // its cloud storage and reports progress through the send callback's onProgress.
            if (message.imageElem != null && message.imageElem.imageList.isEmpty()) {
                upload(message.imageElem, message.msgID);
            }
            if (groupID != null) {
                members = V2TIMManager.onlineMembers(groupID, sender);
            } else {
                mine = V2TIMManager.conversation(sender, receiver);
                newForMe = mine.messages.isEmpty() || mine.hidden;
                mine.hidden = false;
                mine.messages.add(message);
                mine = mine.snapshot();
                received = message.copyFor(receiver);
                V2TIMConversation conversation = V2TIMManager.conversation(receiver, sender);
                newForThem = conversation.messages.isEmpty() || conversation.hidden;
                conversation.hidden = false;
                conversation.messages.add(received);
                conversation.unreadCount++;
                theirs = conversation.snapshot();
                unread = V2TIMManager.totalUnread(receiver);
                receiverClient = V2TIMManager.ONLINE.get(receiver);
            }
        }
        if (callback != null) {
            V2TIMManager.post(() -> callback.onSuccess(message));
        }
        if (mine != null) {
            client.conversations.changed(mine, newForMe, -1);
        }
        if (receiverClient != null) {
            receiverClient.messages.received(received);
            receiverClient.conversations.changed(theirs, newForThem, unread);
        }
        for (V2TIMManager member : members) {
            member.messages.received(message.copyFor(member.loginUser));
        }
        return message.msgID;
    }

    /** The stand-in's upload: the file itself stands for the three renditions of the SDK. */
    private static void upload(V2TIMImageElem image, String msgID) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.path, bounds);
        String url = Uri.fromFile(new File(image.path)).toString();
        for (int type = V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN; type <= V2TIMImageElem.V2TIM_IMAGE_TYPE_LARGE; type++) {
            image.imageList.add(new V2TIMImageElem.V2TIMImage(msgID + "_" + type, type,
                    Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0), url));
        }
    }

    void received(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener listener : listeners) {
            V2TIMManager.post(() -> listener.onRecvNewMessage(message));
        }
    }

    /**
     * One-to-one history with userID, newest first: up to count messages older than lastMsg (from
     * the newest when lastMsg is null).
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (V2TIMManager.WORLD) {
            if (client.loginUser == null) {
                V2TIMManager.post(() -> callback.onError(6014, "not logged in"));
                return;
            }
            List<V2TIMMessage> history = V2TIMManager.conversation(client.loginUser, userID).messages;
            int end = history.size();
            if (lastMsg != null) {
                for (int i = 0; i < history.size(); i++) {
                    if (history.get(i).msgID.equals(lastMsg.msgID)) {
                        end = i;
                    }
                }
            }
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(history.get(i));
            }
        }
        V2TIMManager.post(() -> callback.onSuccess(page));
    }

    /**
     * Stores the message's changed custom payload in every copy of it; the other holders online
     * hear onRecvMessageModified.
     */
    public void modifyMessage(V2TIMMessage message, V2TIMCompleteCallback<V2TIMMessage> callback) {
        List<V2TIMManager> others = new ArrayList<>();
        List<V2TIMMessage> copies = new ArrayList<>();
        synchronized (V2TIMManager.WORLD) {
            for (Map.Entry<String, Map<String, V2TIMConversation>> user : V2TIMManager.CONVERSATIONS.entrySet()) {
                for (V2TIMConversation conversation : user.getValue().values()) {
                    for (V2TIMMessage copy : conversation.messages) {
                        if (copy.msgID.equals(message.msgID) && copy != message) {
                            if (copy.customElem != null && message.customElem != null) {
                                copy.customElem.data = message.customElem.data;
                            }
                            V2TIMManager holder = V2TIMManager.ONLINE.get(user.getKey());
                            if (holder != null && holder != client) {
                                others.add(holder);
                                copies.add(copy);
                            }
                        }
                    }
                }
            }
        }
        if (callback != null) {
            // This stub always reports code 0, even when no stored copy has the message's ID. The
            // real SDK changes the message through its server and can report an error code
            // instead.
            V2TIMManager.post(() -> callback.onComplete(0, "", message));
        }
        for (int i = 0; i < others.size(); i++) {
            V2TIMMessage copy = copies.get(i);
            for (V2TIMAdvancedMsgListener listener : others.get(i).messages.listeners) {
                V2TIMManager.post(() -> listener.onRecvMessageModified(copy));
            }
        }
    }
}
