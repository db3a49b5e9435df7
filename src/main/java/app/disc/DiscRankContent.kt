/*
 * Shows the wheel's winners in a titled panel, recomposing whenever the view model's state flow
 * emits a new history.
 */
package app.disc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import discgame.GameDialogPanel
import discgame.winnerLines

/** The wheel's winners panel (DiscRankDialog's content), with the composer passed explicitly. */
fun DiscRankContent(type: RegulationType, viewModel: DiscGameViewModel, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        val state by viewModel.state.collectAsState()
        GameDialogPanel("中奖记录", winnerLines((state as DiscGameState).history))
    }
    // The lambda is run as a (Composer, Int) function so it composes inside the caller's composer,
    // with 0 as its changed flags.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
