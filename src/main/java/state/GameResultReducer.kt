package state

import com.bradetor.lantaren.library.entities.GameInfo
import com.bradetor.lantaren.library.entities.GameSpec
import lantaren.RoomGameState

/** A shake played (LoadGameCountCoroutine): its tickets spent from info, the tree's new progress. */
class GameResultReducer(private val info: GameInfo, private val game: GameSpec, private val probability: Float) :
    (RoomGameState) -> RoomGameState {
    /**
     * Example: 10 tickets and a spend of 3 leave 7. Progress goes both into info and the bar.
     * Clearing shaking lets the next shake start.
     */
    override fun invoke(state: RoomGameState) = state.copy(
        info = GameInfo(info.specList, info.raffleTicket - game.spend, probability, info.exchangeRatio),
        progress = probability,
        shaking = false,
    )
}
