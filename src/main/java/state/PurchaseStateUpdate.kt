package state

import app.util.ParamMap
import cardgame.CardGameState
import cardgame.GameType
import com.bradetor.lantaren.library.entities.GameInfo

/**
 * Card game state after a ticket exchange (kind 6, the only kind): the game type's info gets
 * [amount] more raffle tickets; every other field is kept.
 */
class PurchaseStateUpdate(
    private val game: GameType,
    private val info: GameInfo,
    private val amount: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val state = value as CardGameState
        // A fresh map, so the previous state's map stays unchanged and only game's entry is
        // replaced. Example: 5 tickets plus amount 10 gives 15.
        val infoMap = ParamMap()
        infoMap.putAll(state.info)
        // Bits 1, 4 and 8 keep specList, progressBar and exchangeRatio.
        infoMap[game] = GameInfo.copy(info, info.raffleTicket + amount, null, 13)
        // Bits 1, 2, 8, 16 and 32 keep all but the info map.
        return CardGameState.copy(state, false, infoMap, null, null, null, 59)
    }
}
