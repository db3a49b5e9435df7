/*
 * Forwards a callback value to every listener in owner.pendingMessages: for kinds 0 and 1 the
 * value is a list wrapped in a RoomEvent, for any other kind a Message2 passed to each listener's
 * own dispatchMessage.
 */
package app.im

import app.chat.MessageListener
import app.notice.NoticeStore
import app.room.data.Message2
import app.room.ui.RoomEvent

class ConversationEventLambda(
    private val owner: ChatManager,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> dispatchList(value as List<*>)
            1 -> dispatchList(value as List<*>)
            else -> dispatchMessage(value as Message2)
        }
    }

    fun dispatchList(values: List<*>) {
        // An empty list sends no event to any listener.
        if (values.isEmpty()) return
        for (el in owner.pendingMessages) {
            val listener = el as MessageListener
            // Only listeners of kind 1 forward list events to their store.
            when (listener.kind) {
                1 -> {
                    // Kind 0 gives event code 6, kind 1 gives code 7.
                    val code = if (kind == 0) 6 else 7
                    (listener.target as NoticeStore).sendEvent(RoomEvent(code, values))
                }
            }
        }
    }

    fun dispatchMessage(value: Message2) {
        for (el in owner.pendingMessages) {
            (el as MessageListener).dispatchMessage(value)
        }
    }
}
