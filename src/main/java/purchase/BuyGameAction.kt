package purchase

import com.bradetor.lantaren.library.entities.GameInfo
import lantaren.RoomGameState

/** Merged reducer: kind 8, tickets bought (BuyGameCoroutine): count more tickets in info. */
class BuyGameAction(private val info: GameInfo, private val count: Int, private val kind: Int) : (RoomGameState) -> RoomGameState {
    override fun invoke(state: RoomGameState): RoomGameState = when (kind) {
        // Only the ticket count changes: 5 tickets plus 3 bought gives 8. Any other kind throws.
        8 -> state.copy(info = GameInfo(info.specList, info.raffleTicket + count, info.progressBar, info.exchangeRatio))
        else -> throw IllegalStateException("BuyGameAction kind $kind")
    }
}
