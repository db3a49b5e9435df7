package updates

import app.room.action.ChatControllerState
import app.room.data.Message2

/**
 * Room state reducer that appends messages to the room's message list (kind 25: the prize
 * messages of a prize command).
 */
class ListUpdate(private val kind: Int, private val added: List<Message2>) : (ChatControllerState) -> ChatControllerState {
    override fun invoke(state: ChatControllerState): ChatControllerState = state.copy(messages = state.messages + added)
}
