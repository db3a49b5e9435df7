/*
 * Builds a state reducer that inserts or replaces one message, choosing the state type and the
 * operation from callSite$value. Values 0 and 1 act on ChatState, and every other value acts on
 * ChatControllerState.
 */
package app.chat

import app.room.data.Message2
import app.room.action.ChatControllerState

class StateUpdateLambda(
    private val `$redPacketMessage`: Message2,
    private val `callSite$value`: Int,
) : (Any?) -> Any? {
    
    private fun updateChatState(state: ChatState): ChatState {
        // Nonzero here means 1, which appends. A value of 0 replaces each entry whose messageId
        // matches, leaving the list unchanged if none does.
        if (`callSite$value` != 0) {
            val list = ArrayList<Any?>(state.list)
            list.add(`$redPacketMessage`)
            return state.copy(list = list)
        }
        val list = ArrayList<Any?>()
        for (it in state.list) {
            list.add(if (`$redPacketMessage`.messageId == (it as Message2).messageId) `$redPacketMessage` else it)
        }
        return state.copy(list = list)
    }
    
    private fun updateControllerState(state: ChatControllerState): ChatControllerState {
        when (`callSite$value`) {
            // Values 2 and 3 only set currentMessage, leaving messages untouched.
            2, 3 -> return state.copy(currentMessage = `$redPacketMessage`)
            else -> {
                // keep at most 500 messages; once full, drop the oldest 200
                val messages = state.messages
                // For example, 499 messages grow to 500, while 500 messages keep the last 300 and
                // grow to 301.
                val list = if (messages.size < 500) ArrayList(messages) else ArrayList(messages.subList(200, messages.size))
                list.add(`$redPacketMessage`)
                return state.copy(messages = list)
            }
        }
    }
    
    override fun invoke(state: Any?): Any? {
        return when (`callSite$value`) {
            0 -> updateChatState(state as ChatState)
            1 -> updateChatState(state as ChatState)
            else -> updateControllerState(state as ChatControllerState)
        }
    }
}
