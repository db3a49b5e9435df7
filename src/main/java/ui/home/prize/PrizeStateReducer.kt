/*
 * Reducer that takes the oldest queued message from the holder and stores it in the first, second
 * or third slot of PrizeState, chosen by kind.
 */
package ui.home.prize

import com.bradetor.lantaren.library.share.AdminPrizeMessage
import prize.PrizeState
import prize.PrizeViewModel as PrizeHolder

class PrizeStateReducer(
    val msg: PrizeHolder,
    val kind: Int
) : (PrizeState) -> PrizeState {

    override fun invoke(state: PrizeState) =
        when (kind) {
            // Kinds 3 and 4 repeat 0 and 1, and any other kind fills third; for example, kind 4
            // sets second. Each invocation consumes one queued message.
            0 -> state.copy(first = msg.messages.removeFirst() as AdminPrizeMessage)
            1 -> state.copy(second = msg.messages.removeFirst() as AdminPrizeMessage)
            2 -> state.copy(third = msg.messages.removeFirst() as AdminPrizeMessage)
            3 -> state.copy(first = msg.messages.removeFirst() as AdminPrizeMessage)
            4 -> state.copy(second = msg.messages.removeFirst() as AdminPrizeMessage)
            else -> state.copy(third = msg.messages.removeFirst() as AdminPrizeMessage)
        }
}
