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

/**
 * The card game (CardGameDialog's content, written plainly: the first commit's content, the
 * cardgame.*Content lambdas, does not compile yet): the two ways to play as tabs, the tickets held,
 * buying tickets (Charge), a flip of each offered size (Start), and the jackpot (LoadAward), the
 * winners (LoadWinnerList) and the rules (LoadRegulation) of the chosen tab.
 */
@Composable
fun CardGameScreen() {
    val viewModel: CardGameViewModel = viewModel(viewModelStoreOwner = LocalContext.current as androidx.activity.ComponentActivity)
    val state by viewModel.state.collectAsState()
    val game = state as CardGameState
    var tab by remember { mutableStateOf(0) }
    val type = game.tabs[tab] as GameType
    TicketGamePanel(
        "翻牌游戏", game.tabs.map { (it as GameType).name }, tab, { tab = it }, game.info[type] as GameInfo?,
        { spec -> if (game.started) "翻牌中…" else "翻${spec.times}次" }, { n -> viewModel.dispatch(Charge(n, type)) }, { spec -> viewModel.dispatch(Start(spec, type)) },
        { panel -> viewModel.dispatch(when (panel) { "奖池" -> LoadAward(type); "中奖记录" -> LoadWinnerList(type); else -> LoadRegulation(type) }) },
        game.award[type] as List<*>?, game.winner, game.regulation[type] as String?,
    )
}
