/*
 * Drives the one-to-one chat screen by turning UI events into message-SDK calls or launched
 * coroutines, and keeps ChatState in step with loaded and incoming messages. The constructor
 * registers a MessageListener with the repository, which must be a ChatManager since every call
 * casts it, and onCleared removes that same listener. A LoadHistory event sets conversationId,
 * which sends, paging and incoming-message filtering all read afterwards, so it has to arrive
 * before the others. History pages come from getC2CHistoryMessageList in steps of 20 through a
 * MessageLoadCallback.
 */
package app.chat;

import app.core.BaseViewModel;
import app.core.Event;
import app.core.FaceItem;
import app.core.UiState;
import kotlin.jvm.functions.Function2;
import app.im.ChatManager;
import app.im.MessageLoadCallback;
import app.room.data.Message2;
import app.room.data.MessageRepository;
import app.state.Reducers;
import app.ui.samples.Intrinsics;
import app.util.CollectionUtils;
import app.util.EmptyList;
import app.util.ServiceLocator;
import app.util.StringUtils;

import com.bradetor.lantaren.library.entities.UserInfo;
import com.bradetor.lantaren.library.share.MessageData$Face;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import java.io.Serializable;

public final class ChatViewModel extends BaseViewModel {
    public final MessageRepository repository;
    public final MessageListener listener;
    /**
     * Bare peer ID used for sends and history; it stays empty until LoadHistory sets it.
     */
    public String conversationId;

    public ChatViewModel() {
        this.repository = (MessageRepository) new ServiceLocator(MessageRepository.class).get();
        this.listener = new MessageListener(this, 0);
        ((ChatManager) this.repository).pendingMessages.add(this.listener);
        this.conversationId = "";
    }

    /**
     * Unregisters the listener added in the constructor; without this the manager would keep a
     * reference to a cleared view model and keep updating its state.
     */
    @Override
    public final void onCleared() {
        ChatManager chatManager = (ChatManager) this.repository;
        chatManager.getClass();
        MessageListener messageListener = this.listener;
        Intrinsics.checkNotNullParameter("listener", messageListener);
        chatManager.pendingMessages.remove(messageListener);
    }

    @Override
    public final UiState createInitialState() {
        return new ChatState(false, false, EmptyList.INSTANCE, null);
    }

    /**
     * Branches that call the SDK directly return at once. Branches that build a coroutine fall
     * through to the single launch at the end. Events that match nothing, and open-profile with no
     * user loaded, return without launching anything.
     */
    @Override
    public final void handleEvent(app.core.UiEvent event) {
        Function2 imageSendCoroutine;
        UiEvent uiEvent2 = (UiEvent) event;
        Intrinsics.checkNotNullParameter("event", uiEvent2);
        if (uiEvent2 instanceof LoadHistory) {
            this.conversationId = ((LoadHistory) uiEvent2).conversationId;
            // The history coroutine and the first page request start together; this path passes
            // true to loadMessages, while loadMore passes false.
            launch(null, new LoadHistoryCoroutine(uiEvent2, this, null));
            loadMessages(true);
            return;
        }
        if (Intrinsics.areEqual(uiEvent2, ListNavigation.openUserProfile)) {
            UserInfo userInfo = ((ChatState) state.getValue()).user;
            if (userInfo == null) {
                return;
            } else {
                imageSendCoroutine = new OpenUserProfileCoroutine(userInfo, this, null);
            }
        } else if (Intrinsics.areEqual(uiEvent2, ListNavigation.loadMore)) {
            loadMessages(false);
            return;
        } else if (uiEvent2 instanceof SendTextMessage) {
            String str = this.conversationId;
            SendTextMessage sendTextMessage = (SendTextMessage) uiEvent2;
            ChatManager chatManager = (ChatManager) this.repository;
            chatManager.getClass();
            Intrinsics.checkNotNullParameter("id", str);
            String str2 = sendTextMessage.text;
            Intrinsics.checkNotNullParameter("text", str2);
            V2TIMMessage createTextMessage = V2TIMManager.getMessageManager().createTextMessage(str2);
            Intrinsics.checkNotNullExpressionValue("msg", createTextMessage);
            chatManager.sendMessage(str, false, createTextMessage);
            return;
        } else if (uiEvent2 instanceof SendImageMessage) {
            String str3 = this.conversationId;
            SendImageMessage sendImageMessage = (SendImageMessage) uiEvent2;
            ChatManager chatManager2 = (ChatManager) this.repository;
            chatManager2.getClass();
            Intrinsics.checkNotNullParameter("id", str3);
            String str4 = sendImageMessage.image;
            Intrinsics.checkNotNullParameter("image", str4);
            // The image string is a local file path, as ImagePickCallback fills it from the picked
            // item's available path.
            V2TIMMessage createImageMessage = V2TIMManager.getMessageManager().createImageMessage(str4);
            Intrinsics.checkNotNullExpressionValue("msg", createImageMessage);
            chatManager2.sendMessage(str3, false, createImageMessage);
            return;
        } else if (uiEvent2 instanceof SendFaceMessage) {
            String str5 = this.conversationId;
            FaceItem faceItem = ((SendFaceMessage) uiEvent2).face;
            MessageData$Face face = new MessageData$Face(faceItem.faceId, faceItem.name);
            ((ChatManager) this.repository).sendFaceMessage(str5, false, face);
            return;
        } else if (uiEvent2 instanceof SendGiftMessage) {
            imageSendCoroutine = new GiftSendCoroutine(uiEvent2, this, null);
        } else if (uiEvent2 instanceof SendRedPacketMessage) {
            imageSendCoroutine = new RedPacketSendCoroutine(uiEvent2, this, null);
        } else if (uiEvent2 instanceof ClickRedPacket) {
            imageSendCoroutine = new RedPacketInfoFetchCoroutine(uiEvent2, this, null);
        } else if (uiEvent2 instanceof OpenRedPacket) {
            imageSendCoroutine = new RedPacketClaimCoroutine(uiEvent2, this, null);
        } else if (uiEvent2 instanceof MarkConversationRead) {
            // Only this call uses the c2c_-prefixed form of the ID; history and send calls take
            // the bare conversationId. The result is reported to the manager's sendCallback.
            String concat = StringUtils.concat("c2c_", this.conversationId);
            ChatManager chatManager3 = (ChatManager) this.repository;
            chatManager3.getClass();
            Intrinsics.checkNotNullParameter("id", concat);
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(concat, 0L, 0L, chatManager3.sendCallback);
            return;
        } else {
            return;
        }
        launch(null, imageSendCoroutine);
    }

    /**
     * Sets the loading state first, then requests a page of 20 anchored on the first listed
     * message, with no anchor when there is no first message. The flag goes to IndexSearchLambda,
     * and MessageLoadCallback reports through that lambda and ActionLambda.
     */
    public final void loadMessages(boolean z) {
        reduceState(Reducers.LOAD_START);
        String str = this.conversationId;
        Message2 message = (Message2) CollectionUtils.first(((ChatState) state.getValue()).list);
        IndexSearchLambda indexSearchLambda = new IndexSearchLambda(this, z, 0);
        ActionLambda actionLambda = new ActionLambda(this, 2);
        ((ChatManager) this.repository).getClass();
        Intrinsics.checkNotNullParameter("id", str);
        MessageLoadCallback messageLoadCallback = new MessageLoadCallback(indexSearchLambda, actionLambda);
        V2TIMMessageManager messageManager = V2TIMManager.getMessageManager();
        // the oldest loaded message is the anchor for the next page
        Serializable origin = message != null ? message.origin : null;
        // An anchor whose origin is not a V2TIMMessage is passed as null, the same as having no
        // anchor.
        messageManager.getC2CHistoryMessageList(str, 20, origin instanceof V2TIMMessage ? (V2TIMMessage) origin : null, messageLoadCallback);
    }
}
