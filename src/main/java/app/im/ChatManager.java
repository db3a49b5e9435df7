package app.im;

import com.google.android.gms.internal.cast.t0_2;
import com.bradetor.lantaren.library.share.CustomData;
import com.bradetor.lantaren.library.share.MessageData;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import java.util.ArrayList;
import java.util.List;

import app.error.ChatErrorHandler;
import app.login.JsonUtils;
import app.room.data.Message2;
import app.room.data.MessageRepository;
import app.util.NavUtils;
import g.a_2;
import mh.k_2;
import oh.u0_2;
import rh.o0_2;
import th.c_2;
import app.ui.samples.l_2;

/**
 * Adapts the instant-messaging SDK to the room message repository: sends face, gift and custom
 * messages, maps conversations and tracks the single joined group.
 */
public final class ChatManager implements MessageRepository {

    public final BindCardViewModel senderHolder;
    public final ConversationListener conversationHolder;
    public final AdvancedMsgListener loginHolder;
    public final GroupEventListener groupHolder;

    public final o0_2 dispatcher;

    /**
     * Raw list; nothing in this class adds to it or reads it.
     */
    public final ArrayList pendingMessages;
    public final t0_2 sendCallback;

    /**
     * Async work is started only while this is non-null; when it is null, sender and conversation
     * lookups are silently skipped and their continuations never run.
     */
    public c_2 scope;
    public u0_2 listener;
    public String groupId;

    public ChatManager() {
        this.senderHolder = new BindCardViewModel(this);
        this.conversationHolder = new ConversationListener(this);
        this.loginHolder = new AdvancedMsgListener(this);
        this.groupHolder = new GroupEventListener(this);
        this.dispatcher = com.didi.drouter.router.i_2.D(0L);
        this.pendingMessages = new ArrayList();
        this.sendCallback = new t0_2();
    }

    /**
     * Resolves the sender's user info in the background before handing the message to the
     * continuation; a null scope drops the message.
     */
    public static final void resolveSender(ChatManager chatManager,
                                           V2TIMMessage v2TIMMessage, MessageCallback continuation) {
        chatManager.getClass();
        String sender = v2TIMMessage.getSender();
        l_2.V("msg.sender", sender);
        RoomLambda room = new RoomLambda(v2TIMMessage, 0, continuation);
        c_2 scope = chatManager.scope;
        if (scope != null) {
            a_2.n0(scope, null, 0, new SingleUserInfoLoader(room, sender, null), 3);
        }
    }

    /**
     * Empty or null input yields an empty result immediately. If any conversation has a user ID,
     * the whole list waits on one batch user-info load; otherwise each conversation is mapped with
     * no custom name or avatar.
     */
    public static final void convertConversations(ChatManager chatManager,
                                                  List list, eh.c_2 callback) {
        chatManager.getClass();
        if (list != null && !list.isEmpty()) {
            ArrayList userIds = new ArrayList();
            for (V2TIMConversation v2TIMConversation : (List<V2TIMConversation>) list) {
                String userID = v2TIMConversation.getUserID();
                if (userID != null) {
                    userIds.add(userID);
                }
            }
            // Only private conversations carry a user ID, so a list of only group conversations
            // skips the batch lookup.
            if (true != userIds.isEmpty()) {
                ConversationMappingLambda conversationMappingLambda = new ConversationMappingLambda(list, callback, 0);
                c_2 scope = chatManager.scope;
                if (scope != null) {
                    a_2.n0(scope, null, 0, new UserInfoBatchLoader(userIds, conversationMappingLambda, null), 3);
                }
                return;
            }
            ArrayList items = new ArrayList(k_2.L2(list));
            for (V2TIMConversation conversation : (List<V2TIMConversation>) list) {
                items.add(MessageMapper.toConversationItem(conversation));
            }
            callback.invoke(items);
        } else {
            callback.invoke(ug.r_2.a);
        }
    }

    public final void syncConversations() {
        // Runs only at login status 3; any other status returns without syncing.
        if (V2TIMManager.getInstance().getLoginStatus() != 3) {
            return;
        }

        // Use coroutine scope for async operations
        c_2 scope = this.scope;
        if (scope != null) {
            ChatErrorHandler errorHandler = new ChatErrorHandler(this);
            a_2.n0(scope, l_2.C0(l_2.y(), errorHandler), 0, new ImLoginTask(this, null), 2);
        }
    }

    /**
     * Leaves the group and cancels the listener job before the login check, so both always happen
     * even when logout is skipped.
     */
    public final void logoutAndLeave() {
        leaveGroup();
        u0_2 job = this.listener;
        if (job != null) {
            job.a(null);
        }
        this.listener = null;

        // Logout is only issued when status is not 3; at status 3 the method returns after leaving
        // the group.
        if (V2TIMManager.getInstance().getLoginStatus() == 3) {
            return;
        }

        V2TIMManager.getInstance().logout(sendCallback);
    }

    /**
     * Clears groupId before quitting, so a repeated call is a no-op and never quits the same group
     * twice.
     */
    public final void leaveGroup() {
        String targetId = this.groupId;
        if (targetId == null) {
            return;
        }
        this.groupId = null;
        V2TIMManager.getInstance().quitGroup(targetId, sendCallback);
    }

    public final void sendFaceMessage(String id, boolean isGroup, MessageData.Face data) {
        l_2.W("id", id);
        byte[] value = NavUtils.toJsonBytes(data);
        V2TIMMessageManager msgMgr = V2TIMManager.getMessageManager();
        V2TIMMessage message = msgMgr.createFaceMessage(0, value);
        l_2.V("msg", message);
        sendMessage(id, isGroup, message);
    }

    public final void sendGiftMessage(String id, boolean isGroup, MessageData.Gift data) {
        l_2.W("id", id);
        // Gift payloads are wrapped as CustomData with type "gift" and the gift as an embedded
        // JSON string; MessageMapper depends on this exact type name when decoding.
        CustomData custom = new CustomData("gift", null, NavUtils.toJson(data), null);
        byte[] value = NavUtils.toJsonBytes(custom);
        V2TIMMessageManager msgMgr = V2TIMManager.getMessageManager();
        V2TIMMessage message = msgMgr.createCustomMessage(value);
        l_2.V("msg", message);
        sendMessage(id, isGroup, message);
    }

    /**
     * Exactly one of userID and groupID is non-null, chosen by isGroup, so the message goes either
     * to a single user or to a group.
     */
    public final void sendMessage(String id, boolean isGroup, V2TIMMessage message) {
        SendMessageCallback callback = new SendMessageCallback(isGroup, this, message);
        V2TIMMessageManager msgMgr = V2TIMManager.getMessageManager();
        String groupID = null;
        String userID = null;
        if (isGroup) {
            groupID = id;
        } else {
            userID = id;
        }
        msgMgr.sendMessage(message, userID, groupID, 2, false, null, callback);
    }

    /**
     * Rewrites the red-packet payload of an already sent message in place and asks the SDK to
     * modify it; items whose origin is not an SDK message or whose data is not a red packet are
     * ignored.
     */
    public final void updateRedPacket(Message2 item) {
        Object origin = item.origin;
        V2TIMMessage message = origin instanceof V2TIMMessage ? (V2TIMMessage)origin : null;
        if (message == null) {
            return;
        }

        JsonUtils data = item.data;
        MessageData.RedPacket red = data instanceof MessageData.RedPacket ? (MessageData.RedPacket)
                data : null;
        if (red == null) {
            return;
        }

        // The type "redPacket" must match the name MessageMapper checks, or the edited message
        // stops being recognised.
        CustomData custom = new CustomData("redPacket", null, NavUtils.toJson(red), null);
        byte[] value = NavUtils.toJsonBytes(custom);
        // Assumes the original message is a custom message; otherwise getCustomElem may not hold a
        // usable element.
        V2TIMCustomElem customElem = message.getCustomElem();
        customElem.setData(value);

        V2TIMMessageManager msgMgr = V2TIMManager.getMessageManager();
        msgMgr.modifyMessage(message, new com.google.android.exoplayer2.source.hls.b_2(12));
    }
}
