package updates

import app.room.action.ChatControllerState
import app.room.data.Message2
import app.ui.GiftState

/**
 * A state reducer that puts a loaded list in place, by kind: 8 the gift panel's counts
 * (GiftState.spec, LoadListAction); 25 appends messages to the room's message list (the prize
 * messages of a prize command).
 */
class ListUpdate(private val kind: Int, private val added: List<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? = when (kind) {
        // Tabs and list are kept; the third field is replaced by added.
        8 -> (state as GiftState).let { GiftState(it.tabs, it.list, added) }
        else -> (state as ChatControllerState).let { it.copy(messages = it.messages + added as List<Message2>) }
    }
}
