/*
 * Fetches the game status list and turns it into six on/off flags, keyed by entry type 1–6. A flag
 * is on when its entry's status equals 1. The flags go into a GameStateUpdate, which is reduced
 * into the dialog view model.
 */
package app.room

import api.GameApi
import app.core.ApiClient
import app.game.GameStateUpdate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class GameStateLoadCoroutine(private val viewModel: GameDialogViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: GameDialogViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {

        // A null list returns early and leaves the state unchanged. A failed request throws out of
        // this coroutine.
        val gameStates = ApiClient.create(GameApi::class.java).getGameStatus().getDataOrThrow() ?: return

            // Each BooleanRef starts false, so a type missing from the list is reported as false.
            val wolfKilledOpen = Ref.BooleanRef()
            val poisonUsed = Ref.BooleanRef()
            val seerChecked = Ref.BooleanRef()
            val hunterShot = Ref.BooleanRef()
            val guardProtected = Ref.BooleanRef()
            val bandKilled = Ref.BooleanRef()

            // If a type appears more than once, the last entry wins. For example, type 2 with
            // status 1 and then status 0 leaves poisonUsed false.
            for (role in gameStates) {
                val type = role.type
                val open = (role.status == 1)
                // Types outside 1–6 are ignored.
                when (type) {
                    1 -> wolfKilledOpen.element = open
                    2 -> poisonUsed.element = open
                    3 -> seerChecked.element = open
                    4 -> hunterShot.element = open
                    5 -> guardProtected.element = open
                    6 -> bandKilled.element = open
                }
            }


            // Passes the Ref holders themselves, not their boolean values, plus a trailing 1.
            val state2 = GameStateUpdate(
                wolfKilledOpen,
                poisonUsed,
                seerChecked,
                hunterShot,
                guardProtected,
                bandKilled,
                1
            )
            viewModel.reduceState(state2)



    }
}
