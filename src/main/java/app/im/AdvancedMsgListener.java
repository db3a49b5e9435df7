/*
 * Receives message events from the IM SDK and passes them to the listeners held in the manager's
 * pendingMessages list. Modified messages are mapped to Message2 and only reach kind-0 listeners
 * whose conversation id matches the message's peer. New messages from the sender "administrator"
 * are read as text, parsed as a JSON list and queued into prize view models. Other group messages
 * go through ChatManager.resolveSender. The remaining direct messages are mapped and dispatched to
 * every listener.
 */
package app.im;

import com.bradetor.lantaren.library.share.AdminMessage;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;

import app.chat.ChatViewModel;
import app.chat.MessageListener;
import app.chat.StateUpdateLambda;

import app.core.GsonProvider;

import app.room.data.ChatMessageListener;
import app.room.data.Message2;

import app.ui.samples.Intrinsics;

import prize.PrizeState;
import ui.home.prize.PrizeStateReducer;
import prize.PrizeViewModel;

import common.Logger;

import kotlin.text.Charsets;

public final class AdvancedMsgListener extends V2TIMAdvancedMsgListener {
    public final ChatManager manager;

    public AdvancedMsgListener(ChatManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onRecvMessageModified(V2TIMMessage v2TIMMessage) {
        Intrinsics.checkNotNullParameter("msg", v2TIMMessage);
        // A null result from the mapper means the message has no displayable form, so no listener
        // is updated.
        Message2 messageItem = MessageMapper.toMessageItem(v2TIMMessage);
        if (messageItem == null) {
            return;
        }
        for (ChatMessageListener listener : (ArrayList<ChatMessageListener>) manager.pendingMessages) {
            MessageListener messageListener = (MessageListener) listener;
            // The listener's kind decides what its target is; only kind 0, whose target is a
            // ChatViewModel, reacts to edits here.
            switch (messageListener.kind) {
                case 0:
                    ChatViewModel chatViewModel = (ChatViewModel) messageListener.target;
                    String conversationId = chatViewModel.conversationId;
                    // Example: an edited message with peerId "u1" updates only the chat view model
                    // whose conversationId is "u1".
                    if (Intrinsics.areEqual(messageItem.peerId, conversationId)) {
                        chatViewModel.reduceState(new StateUpdateLambda(messageItem, 0));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
        Intrinsics.checkNotNullParameter("msg", v2TIMMessage);
        Object o;
        // Administrator messages are fully handled inside this branch and never reach the group or
        // direct paths below, even when they are not text elements.
        if (Intrinsics.areEqual(v2TIMMessage.getSender(), "administrator")) {
            if (v2TIMMessage.getElemType() == 1) {
                for (ChatMessageListener listener : (ArrayList<ChatMessageListener>) manager.pendingMessages) {
                    // Kinds 0 to 2 skip the text; any other kind is treated as having a
                    // PrizeViewModel target.
                    String str = v2TIMMessage.getTextElem().getText();
                    Intrinsics.checkNotNullExpressionValue("msg.textElem.text", str);
                    MessageListener messageListener = (MessageListener) listener;
                    switch (messageListener.kind) {
                        case 0:
                        case 1:
                        case 2:
                            break;
                        default:
                            // The text is expected to be a bare JSON array, so it is wrapped to
                            // fill AdminMessage's list field; for example [x,y] becomes
                            // {"list":[x,y]}.
                            String json = "{\"list\":" + str + "}";
                            try {
                                byte[] bytesUtf8 = json.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue("this as java.lang.String).getBytes(charset)", bytesUtf8);
                                o = GsonProvider.gson().deserialize(AdminMessage.class, bytesUtf8, bytesUtf8.length);
                                if (!(o instanceof AdminMessage)) {
                                    o = null;
                                }
                            } catch (Exception e) {
                                // Parse failures are logged and yield null, so a malformed admin
                                // message skips this listener without stopping the loop.
                                Logger.logError(e);
                                o = null;
                            }
                            AdminMessage result = (AdminMessage) o;
                            if (result == null) {
                                break;
                            }
                            PrizeViewModel prizeViewModel = (PrizeViewModel) messageListener.target;
                            // Parsed entries are appended to any entries already queued in the
                            // view model.
                            prizeViewModel.messages.addAll(result.list);
                            // The state is read once, so the later checks on second and third use
                            // this snapshot rather than the state left by reducers 3 and 4.
                            PrizeState state = (PrizeState) prizeViewModel.stateFlow.getValue();
                            if (state.first == null) {
                                prizeViewModel.reduceState(new PrizeStateReducer(prizeViewModel, 3));
                            }
                            ArrayList pendingPrizes = prizeViewModel.messages;
                            // An empty queue at this point means nothing was parsed or queued, so
                            // reducers 4 and 5 are skipped and the loop moves to the next
                            // listener.
                            if (pendingPrizes.isEmpty()) {
                                continue;
                            }
                            if (state.second == null) {
                                prizeViewModel.reduceState(new PrizeStateReducer(prizeViewModel, 4));
                            }
                            // Reducer 5 runs only if the queue is still non-empty after reducers 3
                            // and 4 ran and the snapshot's third slot was empty.
                            if (pendingPrizes.isEmpty() || state.third != null) {
                                continue;
                            }
                            prizeViewModel.reduceState(new PrizeStateReducer(prizeViewModel, 5));
                    }
                }
                return;
            }
            return;
        }
        if (v2TIMMessage.getGroupID() != null) {
            // Group messages are not mapped here; the sender is resolved first and the selector-2
            // lambda receives the result.
            ChatManager.resolveSender(manager, v2TIMMessage, new ConversationEventLambda(manager, 2));
            return;
        }
        Message2 messageItem = MessageMapper.toMessageItem(v2TIMMessage);
        if (messageItem == null) {
            return;
        }
        // Direct messages go to every listener whatever its kind; each listener's dispatchMessage
        // decides whether to use it.
        for (ChatMessageListener listener : (ArrayList<ChatMessageListener>) manager.pendingMessages) {
            ((MessageListener) listener).dispatchMessage(messageItem);
        }
    }
}
