/*
 * Routes each incoming chat message to the state of the owner that registered the listener. The
 * chat view model folds in only messages whose peer ID matches its open conversation. The room
 * presenter handles messages for its live-room group. Entrance and gift messages with a visual
 * asset may become an effect, either queued in pendingEvents while seatInfo is set or applied to
 * state at once. Every matching message then gets a further state update.
 */
package app.chat;

import app.core.BaseViewModel;
import kotlinx.coroutines.flow.StateFlow;
import app.login.JsonUtils;
import app.room.action.ChatControllerState;
import app.room.action.RoomPresenter;
import app.room.data.ChatMessageListener;
import app.room.data.Message2;
import app.ui.samples.Intrinsics;

import com.bradetor.lantaren.library.entities.RoomDetail;
import com.bradetor.lantaren.library.share.MessageData$Enter;
import com.bradetor.lantaren.library.share.MessageData$Gift;

/**
 * One listener class serves several owners, chosen by kind. With 0, target is a ChatViewModel; with
 * 2, a RoomPresenter. Any other id just null-checks the message and ignores it.
 */
public final class MessageListener implements ChatMessageListener {
    public final int kind;
    public final BaseViewModel target;

    public MessageListener(BaseViewModel baseViewModel, int i) {
        this.kind = i;
        this.target = baseViewModel;
    }

    @Override
    public final void dispatchMessage(Message2 message) {
        int i = this.kind;
        BaseViewModel baseViewModel = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("msg", message);
                // conversationId is read at delivery time, so filtering follows whichever
                // conversation LoadHistory set last.
                ChatViewModel chatViewModel = (ChatViewModel) baseViewModel;
                String str = chatViewModel.conversationId;
                if (Intrinsics.areEqual(message.peerId, str)) {
                    chatViewModel.reduceState(new StateUpdateLambda(message, 1));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter("msg", message);
                return;
            case 2:
                Intrinsics.checkNotNullParameter("msg", message);
                RoomPresenter roomPresenter = (RoomPresenter) baseViewModel;
                // While the room state is loading, every message is dropped rather than queued.
                if (!((ChatControllerState) roomPresenter.state.getValue()).loading) {
                    StateFlow mutableStateFlow = roomPresenter.state;
                    RoomDetail roomDetail = ((ChatControllerState) mutableStateFlow.getValue()).roomDetail;
                    // A message passes only when a room detail is loaded and the message's group
                    // ID equals that room's live-room group; any other message is dropped.
                    if (roomDetail != null && Intrinsics.areEqual(message.groupId, roomDetail.liveRoomGroupId)) {
                        JsonUtils jsonUtils = message.data;
                        if (jsonUtils instanceof MessageData$Enter) {
                            String str2 = ((MessageData$Enter) jsonUtils).mount;
                            // An entrance counts only with a non-empty mount, while the user is in
                            // the room and the presenter is not closing.
                            if (str2 != null && str2.length() > 0
                                    && ((ChatControllerState) mutableStateFlow.getValue()).inRoom
                                    && !roomPresenter.isClosing) {
                                // With seatInfo set, the message waits in pendingEvents; otherwise
                                // state is updated with variant 2 right away.
                                if (((ChatControllerState) mutableStateFlow.getValue()).seatInfo != null) {
                                    roomPresenter.pendingEvents.add(message);
                                } else {
                                    roomPresenter.reduceState(new StateUpdateLambda(message, 2));
                                }
                            }
                        } else if (jsonUtils instanceof MessageData$Gift) {
                            // Gift messages follow the same rule, keyed on a non-empty gif image
                            // URL and using variant 3.
                            String str3 = ((MessageData$Gift) jsonUtils).gifImageUrl;
                            if (str3 != null && str3.length() > 0
                                    && ((ChatControllerState) mutableStateFlow.getValue()).inRoom
                                    && !roomPresenter.isClosing) {
                                if (((ChatControllerState) mutableStateFlow.getValue()).seatInfo != null) {
                                    roomPresenter.pendingEvents.add(message);
                                } else {
                                    roomPresenter.reduceState(new StateUpdateLambda(message, 3));
                                }
                            }
                        }
                        // Runs for every message of the room's group that got this far, whatever
                        // its type and whether or not it was queued above.
                        roomPresenter.reduceState(new StateUpdateLambda(message, 4));
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter("msg", message);
                return;
        }
    }
}
