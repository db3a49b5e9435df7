package transitions

import app.disc.DiscGameState
import app.disc.RegulationType
import com.bradetor.lantaren.library.entities.GameInfo
import com.bradetor.lantaren.library.entities.GameSpec
import params.ParamMap

/**
 * Lucky wheel state after a spin (kind 19, the only kind): the spin ends and the type's info loses
 * the tickets the spec spent; every other field is kept.
 */
class RankStateUpdate(
    private val type: RegulationType,
    private val info: GameInfo,
    private val spec: GameSpec,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val state = value as DiscGameState
        // A fresh map, so the previous state's map stays unchanged and only type's entry is
        // replaced. Example: 10 tickets and spend 3 leave 7.
        val infoMap = ParamMap()
        infoMap.putAll(state.info)
        (infoMap as MutableMap<Any, Any?>)[type] = GameInfo.copy(info, info.raffleTicket - spec.spend, null, 13)
        // Bits 2, 8, 16, 32, 64 and 128 keep all but the started flag and the info map.
        return DiscGameState.copy(state, false, infoMap, null, null, null, false, false, 250)
    }
}
