package cardviews

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import cardgame.CardGameState
import cardgame.CardGameViewModel
import cardgame.GameType
import discgame.GameDialogPanel
import discgame.winnerLines

/** The card game's winners panel (CardRankDialog's content), with the composer passed explicitly. */
object CardViews {
    /** The winners of type (LoadWinnerList, dispatched by the dialog). */
    @JvmStatic
    fun RankContent(type: GameType, viewModel: CardGameViewModel, composer: Composer, changed: Int) {
        // collectAsState has to run inside a composition, so the body is a composable lambda run
        // under the caller's composer.
        val body: @Composable () -> Unit = {
            val state by viewModel.state.collectAsState()
            GameDialogPanel("中奖记录", winnerLines((state as CardGameState).winner))
        }
        // The lambda is called with the composer and a changed value of 0. The caller's changed is
        // not passed on.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
