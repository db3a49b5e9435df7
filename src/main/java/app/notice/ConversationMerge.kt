package app.notice

import app.room.data.Conversation
import app.room.ui.RoomEvent

/**
 * NoticeStore's reducer for the IM's conversation events (RoomEvent code 6 changed, 7 new, from
 * ConversationEventLambda): each conversation replaces the one with its id, or is added; the list
 * stays newest first.
 */
class ConversationMerge(private val event: RoomEvent) : (Any?) -> Any? {
    override fun invoke(old: Any?): Any? {
        val state = old as ScreenState
        val incoming = event.values.filterIsInstance<Conversation>()
        // Incoming conversations replace stored ones with the same id. Two incoming entries with
        // one id both stay, and items that are not Conversations are dropped.
        val ids = incoming.map { it.id }.toSet()
        val list = (incoming + state.list.filterIsInstance<Conversation>().filter { it.id !in ids })
            .sortedByDescending { it.datetime }
        return ScreenState.copy(state, 0, 0, false, false, list, 1 or 2 or 4 or 8 or 16)
    }
}
