package gamerules

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import cardgame.CardGameState
import cardgame.CardGameViewModel
import cardgame.GameType
import discgame.GameDialogPanel

/** The card game's rules panel (CardRuleDialog's content), with the composer passed explicitly. */
object GameRules {
    /** The rules text of type (LoadRegulation, dispatched by the dialog); the modifier stays at its default. */
    @JvmStatic
    fun RuleContent(type: GameType, viewModel: CardGameViewModel, modifier: Any?, composer: Composer, changed: Int, defaults: Int) {
        // modifier, changed and defaults are not read. The panel always fills its width.
        val body: @Composable () -> Unit = {
            val state by viewModel.state.collectAsState()
            GameDialogPanel("规则", listOf(((state as CardGameState).regulation as Map<*, *>)[type] as String? ?: ""))
        }
        // The lambda runs in its (Composer, Int) form with changed 0. A missing rules entry for
        // type shows one empty line.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
