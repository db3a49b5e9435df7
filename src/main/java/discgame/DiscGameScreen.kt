package discgame

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bradetor.lantaren.library.entities.GameInfo
import app.disc.Charge
import app.disc.DiscGameState
import app.disc.DiscGameViewModel
import app.core.rememberNavigator
import com.bradetor.lantaren.room.game.disc.DiscChargeDialog
import com.bradetor.lantaren.room.game.disc.DiscRankDialog
import com.bradetor.lantaren.room.game.disc.DiscRuleDialog
import navigation.NavUtils
import app.disc.RegulationType
import app.disc.Start

/**
 * The lucky wheel (DiscGameDialog's content, written plainly: the first commit's content does not
 * compile yet): the two wheels as tabs, the tickets held, buying tickets (DiscChargeDialog), a spin
 * of each offered size (Start), and the jackpot (loaded with the info) inline; the winners
 * (DiscRankDialog) and the rules (DiscRuleDialog) of the chosen tab open the first commit's dialogs.
 */
@Composable
fun DiscGameScreen() {
    // Scoped to the activity, so every opening of the wheel shares one view model; the context
    // must be a ComponentActivity or this throws.
    val viewModel: DiscGameViewModel = viewModel(viewModelStoreOwner = LocalContext.current as androidx.activity.ComponentActivity)
    val state by viewModel.state.collectAsState()
    val game = state as DiscGameState
    // remember, not rememberSaveable: the chosen tab goes back to the first when the screen leaves
    // composition.
    var tab by remember { mutableStateOf(0) }
    // tab indexes game.tabs, so an empty tabs list throws here.
    val type = game.tabs[tab] as RegulationType
    // null until the info for this type is loaded; the ticket price then falls back to 0.
    val info = (game.info as Map<*, *>)[type] as GameInfo?
    val navigator = rememberNavigator()
    TicketGamePanel(
        "幸运转盘", game.tabs.map { (it as RegulationType).name }, tab, { tab = it }, info,
        { spec -> if (game.isStarted) "转动中…" else "转${spec.times}次" }, { navigator.showDialog(viewModel.charge(info?.exchangeRatio ?: 0, type)) }, { spec -> viewModel.dispatch(Start(spec, type)) },
        { panel -> when (panel) { "中奖记录" -> navigator.showDialog(DiscRankDialog(type)); "规则" -> navigator.showDialog(DiscRuleDialog(type)) } },
        setOf("中奖记录", "规则"), (game.award as Map<*, *>)[type] as List<*>?,
    )
}

/** DiscChargeDialog over the ticket price: its listener buys the chosen number of tickets of type (Charge) and closes it. */
private fun DiscGameViewModel.charge(price: Int, type: RegulationType): DiscChargeDialog {
    // lateinit lets the listener close the very dialog it belongs to.
    lateinit var dialog: DiscChargeDialog
    // The listener casts its argument to Int, so the dialog must hand it a count.
    dialog = DiscChargeDialog(price) { n: Any? -> dispatch(Charge(n as Int, type)); NavUtils.dismiss(dialog, null) }
    return dialog
}
