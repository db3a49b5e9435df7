package ui.home.prize

import com.bradetor.lantaren.library.share.AdminPrizeMessage
import ug.o_2

class PrizeStateReducer(
    val msg: PrizeHolder,
    val kind: Int
) : (PrizeState) -> PrizeState {

    /**
     * kinds 0 and 3, 1 and 4, and 2 with any other value write the same slot, so only kind modulo
     * 3 matters here. The result of Q2 is cast, and a non-AdminPrizeMessage throws.
     */
    override fun invoke(state: PrizeState) =
        when (kind) {
            0 -> state.copy(first = o_2.Q2(msg.messages) as AdminPrizeMessage)
            1 -> state.copy(second = o_2.Q2(msg.messages) as AdminPrizeMessage)
            2 -> state.copy(third = o_2.Q2(msg.messages) as AdminPrizeMessage)
            3 -> state.copy(first = o_2.Q2(msg.messages) as AdminPrizeMessage)
            4 -> state.copy(second = o_2.Q2(msg.messages) as AdminPrizeMessage)
            else -> state.copy(third = o_2.Q2(msg.messages) as AdminPrizeMessage)
        }
}
