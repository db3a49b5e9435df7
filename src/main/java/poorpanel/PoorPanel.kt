package poorpanel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import cardgame.CardGameState
import cardgame.CardGameViewModel
import cardgame.GameType
import discgame.GameDialogPanel
import discgame.awardLines

/** The card game's jackpot panel (CardPoorDialog's content), with the composer passed explicitly. */
object PoorPanel {
    /** The prizes of type (LoadAward, dispatched by the dialog). */
    @JvmStatic
    fun PoorContent(type: GameType, viewModel: CardGameViewModel, composer: Composer, changed: Int) {
        // The body reads the view model's state, so the panel follows changes to the award map.
        val body: @Composable () -> Unit = {
            val state by viewModel.state.collectAsState()
            GameDialogPanel("奖池", awardLines(((state as CardGameState).award as Map<*, *>)[type] as List<*>?))
        }
        // The body runs in the composer the caller passed, with changed 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
