package app.room.data;

import app.core.Event;

/**
 * Base type for chat actions; it adds nothing to Event.
 */
public abstract class ChatAction implements Event {
    /** Reducer of a failed chat page load (ChatViewModel.loadMessages): ChatState stops refreshing. */
    public static final kotlin.jvm.functions.Function1 stateReducer = state -> app.chat.ChatState.copy$default((app.chat.ChatState) state, false, false, null, null, 14);
}
