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
import app.disc.LoadRegulation
import app.disc.LoadWinnerList
import app.disc.RegulationType
import app.disc.Start

/**
 * The lucky wheel (DiscGameDialog's content, written plainly: the first commit's content, the
 * app.disc *Lambda contents, does not compile yet): the two wheels as tabs, the tickets held,
 * buying tickets (Charge), a spin of each offered size (Start), and the jackpot (loaded with the
 * info), the winners (LoadWinnerList) and the rules (LoadRegulation) of the chosen tab.
 */
@Composable
fun DiscGameScreen() {
    val viewModel: DiscGameViewModel = viewModel(viewModelStoreOwner = LocalContext.current as androidx.activity.ComponentActivity)
    val state by viewModel.state.collectAsState()
    val game = state as DiscGameState
    var tab by remember { mutableStateOf(0) }
    val type = game.tabs[tab] as RegulationType
    TicketGamePanel(
        "幸运转盘", game.tabs.map { (it as RegulationType).name }, tab, { tab = it }, (game.info as Map<*, *>)[type] as GameInfo?,
        { spec -> if (game.isStarted) "转动中…" else "转${spec.times}次" }, { n -> viewModel.dispatch(Charge(n, type)) }, { spec -> viewModel.dispatch(Start(spec, type)) },
        { panel -> when (panel) { "中奖记录" -> viewModel.dispatch(LoadWinnerList(type, true)); "规则" -> viewModel.dispatch(LoadRegulation(type)) } },
        (game.award as Map<*, *>)[type] as List<*>?, game.history, (game.regulation as Map<*, *>)[type] as String?,
    )
}
