/*
 * Bridges the Tencent IM SDK (V2TIM) to the app. It registers four SDK listeners, owns a coroutine
 * scope created in setup, and sends, edits and converts messages and conversations. The scope is
 * null until setup runs, and every launch site checks it, so calls made before setup do nothing.
 * Outgoing gift and red-packet payloads are wrapped in a CustomData envelope whose type string
 * MessageMapper reads back. Sync, retry and logout share the listener job, so only one delayed
 * retry is kept active.
 */
package app.im;

import androidx.appcompat.app.AppCompatActivity;
import com.bradetor.lantaren.library.share.CustomData;
import com.bradetor.lantaren.library.share.MessageData$Face;
import com.bradetor.lantaren.library.share.MessageData$Gift;
import com.bradetor.lantaren.library.share.MessageData$RedPacket;
import com.bradetor.lantaren.im.IMService$setup$1;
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
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import app.ui.samples.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.StateFlowKt;
import service.IMProvider;

public final class ChatManager implements MessageRepository, IMProvider {

    public final SdkListener senderHolder;
    public final ConversationListener conversationHolder;
    public final AdvancedMsgListener loginHolder;
    public final GroupEventListener groupHolder;

    public final MutableStateFlow dispatcher;

    /**
     * The registered MessageListeners (chat, notice, room and prize view models add and remove
     * themselves); the SDK listeners hand each message or event to them.
     */
    public final ArrayList pendingMessages;
    /**
     * Shared SDK callback for logout and group quit. updateRedPacket builds its own LoginCallback
     * with 12 instead of 0.
     */
    public final LoginCallback sendCallback;

    /**
     * Null until setup runs. Each launch in this class is skipped while it is null.
     */
    public CoroutineScope scope;
    /**
     * Pending retry job from retrySyncLater. logoutAndLeave cancels and clears it.
     */
    public Job listener;
    /**
     * Group to quit. leaveGroup reads and clears it.
     */
    public String groupId;

    public ChatManager() {
        this.senderHolder = new SdkListener(this);
        this.conversationHolder = new ConversationListener(this);
        this.loginHolder = new AdvancedMsgListener(this);
        this.groupHolder = new GroupEventListener(this);
        this.dispatcher = StateFlowKt.MutableStateFlow(0L);
        this.pendingMessages = new ArrayList();
        this.sendCallback = new LoginCallback(0, this);
    }

    /**
     * Reads the message's sender id and starts a SingleUserInfoLoader for it on the manager's
     * scope. It passes a SenderResolvedLambda that ties the result back to this message and the
     * continuation. With no scope nothing is launched, and the continuation is never called.
     */
    public static final void resolveSender(ChatManager chatManager,
                                           V2TIMMessage v2TIMMessage, Function1 continuation) {
        chatManager.getClass();
        String sender = v2TIMMessage.getSender();
        Intrinsics.V("msg.sender", sender);
        SenderResolvedLambda room = new SenderResolvedLambda(v2TIMMessage, continuation);
        CoroutineScope scope = chatManager.scope;
        if (scope != null) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SingleUserInfoLoader(room, sender, null));
        }
    }

    /**
     * Turns SDK conversations into Conversation items for the callback. Null or empty input gives
     * an empty list at once. When any conversation has a user id, those ids are batch-loaded on
     * the scope, and ConversationDetailsMerger combines the result with the original list. As in
     * resolveSender, with no scope the callback never runs.
     */
    public static final void convertConversations(ChatManager chatManager,
                                                  List list, Function1 callback) {
        chatManager.getClass();
        if (list != null && !list.isEmpty()) {
            ArrayList userIds = new ArrayList();
            for (V2TIMConversation v2TIMConversation : (List<V2TIMConversation>) list) {
                String userID = v2TIMConversation.getUserID();
                // Conversations without a user id are not looked up.
                if (userID != null) {
                    userIds.add(userID);
                }
            }
            if (true != userIds.isEmpty()) {
                ConversationDetailsMerger conversationMappingLambda = new ConversationDetailsMerger(list, callback);
                CoroutineScope scope = chatManager.scope;
                if (scope != null) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInfoBatchLoader(userIds, conversationMappingLambda, null));
                }
                // Returns here because the merger, not this method, delivers the list.
                return;
            }
            // Reached only when no conversation had a user id. Each one is mapped with no custom
            // name, avatar or extra fields.
            ArrayList items = new ArrayList(list.size());
            for (V2TIMConversation conversation : (List<V2TIMConversation>) list) {
                items.add(MessageMapper.toConversationItem(conversation));
            }
            callback.invoke(items);
        } else {
            callback.invoke(new ArrayList());
        }
    }

    /**
     * Sets the SDK up for the activity's lifetime: a main-thread scope for the IM work, the SDK,
     * group, message and conversation listeners, then a first sync (login). IMService$setup$1
     * tears it all down when the activity is destroyed.
     */
    @Override
    public final void setup(AppCompatActivity activity, int sdkAppId) {
        // SupervisorJob keeps one failed child from cancelling its siblings. Work runs on the main
        // dispatcher unless a launch overrides it, as syncConversations does with IO.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        // The listeners are added before initSDK so they are in place when initialisation starts
        // reporting.
        V2TIMManager.getInstance().addIMSDKListener(senderHolder);
        V2TIMManager.getInstance().addGroupListener(groupHolder);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(loginHolder);
        V2TIMManager.getConversationManager().addConversationListener(conversationHolder);
        V2TIMManager.getInstance().initSDK(activity, sdkAppId, null);
        activity.getLifecycle().addObserver(new IMService$setup$1(this));
        // This first sync does nothing unless the login status is already 3.
        syncConversations();
    }

    /**
     * Tries the sync again in ten seconds (DelayedAction) unless a retry is already pending; the
     * retry job is the listener that logoutAndLeave cancels.
     */
    public final void retrySyncLater() {
        Job pending = this.listener;
        CoroutineScope scope = this.scope;
        // If there is no scope yet, or a retry is still active, no new job starts, so repeated
        // failures don't stack retries.
        if (scope == null || (pending != null && pending.isActive())) {
            return;
        }
        this.listener = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedAction(this));
    }

    public final void syncConversations() {
        // Proceeds only while the SDK reports login status 3.
        if (V2TIMManager.getInstance().getLoginStatus() != 3) {
            return;
        }

        // Use coroutine scope for async operations
        CoroutineScope scope = this.scope;
        if (scope != null) {
            // ImLoginTask runs on the IO dispatcher, with a ChatErrorHandler bound to this manager
            // added to its context.
            ChatErrorHandler errorHandler = new ChatErrorHandler(this);
            BuildersKt.launch(scope, Dispatchers.getIO().plus(errorHandler), CoroutineStart.DEFAULT, new ImLoginTask(this, null));
        }
    }

    /**
     * Quits the group and cancels any pending retry before the logout step. Clearing listener lets
     * a later retrySyncLater start a fresh job. Logout is sent only when the login status is not
     * 3.
     */
    public final void logoutAndLeave() {
        leaveGroup();
        Job job = this.listener;
        if (job != null) {
            job.cancel(null);
        }
        this.listener = null;

        if (V2TIMManager.getInstance().getLoginStatus() == 3) {
            return;
        }

        V2TIMManager.getInstance().logout(sendCallback);
    }

    public final void leaveGroup() {
        String targetId = this.groupId;
        if (targetId == null) {
            return;
        }
        // Cleared before quitting, so a second call returns early instead of quitting again.
        this.groupId = null;
        V2TIMManager.getInstance().quitGroup(targetId, sendCallback);
    }

    /**
     * Sends a face element whose data is the JSON bytes of the face, at index 0. MessageMapper
     * parses that data back as MessageData$Face.
     */
    public final void sendFaceMessage(String id, boolean isGroup, MessageData$Face data) {
        Intrinsics.W("id", id);
        byte[] value = NavUtils.toJsonBytes(data);
        V2TIMMessageManager msgMgr = V2TIMManager.getMessageManager();
        V2TIMMessage message = msgMgr.createFaceMessage(0, value);
        Intrinsics.V("msg", message);
        sendMessage(id, isGroup, message);
    }

    public final void sendGiftMessage(String id, boolean isGroup, MessageData$Gift data) {
        Intrinsics.W("id", id);
        // The gift JSON goes into the data field of a CustomData typed "gift", the string
        // MessageMapper switches on.
        CustomData custom = new CustomData("gift", null, NavUtils.toJson(data), null);
        byte[] value = NavUtils.toJsonBytes(custom);
        V2TIMMessageManager msgMgr = V2TIMManager.getMessageManager();
        V2TIMMessage message = msgMgr.createCustomMessage(value);
        Intrinsics.V("msg", message);
        sendMessage(id, isGroup, message);
    }

    /**
     * id becomes the group id when isGroup is set, otherwise the user id; the other target stays
     * null. SendMessageCallback receives the flag and the message.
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
     * Writes an edited red packet back into its SDK message. Items whose origin is not a
     * V2TIMMessage, or whose data is not a red packet, are ignored. The custom element's data is
     * replaced in place with a fresh "redPacket" envelope, and modifyMessage then submits the
     * changed message.
     */
    public final void updateRedPacket(Message2 item) {
        Object origin = item.origin;
        V2TIMMessage message = origin instanceof V2TIMMessage ? (V2TIMMessage)origin : null;
        if (message == null) {
            return;
        }

        JsonUtils data = item.data;
        MessageData$RedPacket red = data instanceof MessageData$RedPacket ? (MessageData$RedPacket)
                data : null;
        if (red == null) {
            return;
        }

        CustomData custom = new CustomData("redPacket", null, NavUtils.toJson(red), null);
        byte[] value = NavUtils.toJsonBytes(custom);
        V2TIMCustomElem customElem = message.getCustomElem();
        customElem.setData(value);

        V2TIMMessageManager msgMgr = V2TIMManager.getMessageManager();
        msgMgr.modifyMessage(message, new LoginCallback(12, this));
    }
}
