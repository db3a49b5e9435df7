package actions

import app.disc.DiscGameState
import app.disc.RegulationType
import com.bradetor.lantaren.library.entities.GameInfo
import params.ParamMap

/**
 * Lucky wheel state after a ticket exchange (kind 7, the only kind): the type's info gets [count]
 * more raffle tickets; every other field is kept.
 */
class PurchaseSuccess(
    private val type: RegulationType,
    private val info: GameInfo,
    private val count: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // A state that is not a DiscGameState throws ClassCastException.
        val state = value as DiscGameState
        // The new map starts from a copy of the old entries, so the previous state's map is left
        // unchanged.
        val infoMap = ParamMap()
        // Only this type's entry is replaced. For example, 3 tickets plus count 2 give 5.
        infoMap.putAll(state.info)
        (infoMap as MutableMap<Any, Any?>)[type] = GameInfo.copy(info, info.raffleTicket + count, null, 13)
        // Bits 1, 2, 8, 16, 32, 64 and 128 keep all but the info map.
        return DiscGameState.copy(state, false, infoMap, null, null, null, false, false, 251)
    }
}
