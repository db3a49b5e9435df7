package cardgame

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bradetor.lantaren.library.entities.GameInfo
import discgame.TicketGamePanel
import app.core.rememberNavigator
import com.bradetor.lantaren.room.game.card.CardChargeDialog
import com.bradetor.lantaren.room.game.card.CardPoorDialog
import com.bradetor.lantaren.room.game.card.CardRankDialog
import com.bradetor.lantaren.room.game.card.CardRuleDialog
import navigation.NavUtils

/**
 * The card game (CardGameDialog's content, written plainly: the first commit's content does not
 * compile yet): the two ways to play as tabs, the tickets held, buying tickets (CardChargeDialog), a
 * flip of each offered size (Start); the jackpot (CardPoorDialog), the winners (CardRankDialog) and
 * the rules (CardRuleDialog) of the chosen tab open the first commit's dialogs.
 */
@Composable
fun CardGameScreen() {
    // Scoped to the activity, so the screen shares one view model with the other card-game parts.
    // The cast fails outside a ComponentActivity.
    val viewModel: CardGameViewModel = viewModel(viewModelStoreOwner = LocalContext.current as androidx.activity.ComponentActivity)
    val state by viewModel.state.collectAsState()
    val game = state as CardGameState
    // The tab index lives only in the composition and resets when the screen leaves it.
    var tab by remember { mutableStateOf(0) }
    // tabs must not be empty and must hold GameType values, because index 0 is read on first show.
    val type = game.tabs[tab] as GameType
    // With no info yet for the type this is null, and the ticket price then falls back to 0.
    val info = game.info[type] as GameInfo?
    val navigator = rememberNavigator()
    TicketGamePanel(
        "翻牌游戏", game.tabs.map { (it as GameType).name }, tab, { tab = it }, info,
        { spec -> if (game.started) "翻牌中…" else "翻${spec.times}次" }, { navigator.showDialog(viewModel.charge(info?.exchangeRatio ?: 0, type)) }, { spec -> viewModel.dispatch(Start(spec, type)) },
        { panel -> navigator.showDialog(when (panel) { "奖池" -> CardPoorDialog(type); "中奖记录" -> CardRankDialog(type); else -> CardRuleDialog(type) }) },
        setOf("奖池", "中奖记录", "规则"), null,
    )
}

/** CardChargeDialog over the ticket price: its listener buys the chosen number of tickets of type (Charge) and closes it. */
private fun CardGameViewModel.charge(price: Int, type: GameType): CardChargeDialog {
    // lateinit lets the listener close the dialog it belongs to. The listener runs only after the
    // assignment below.
    lateinit var dialog: CardChargeDialog
    // The listener's value is cast to Int, so any other value throws.
    dialog = CardChargeDialog(price) { n: Any? -> dispatch(Charge(n as Int, type)); NavUtils.dismiss(dialog, null) }
    return dialog
}
