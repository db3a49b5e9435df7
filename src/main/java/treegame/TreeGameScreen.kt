package treegame

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bradetor.lantaren.library.entities.GameAward
import com.bradetor.lantaren.library.entities.GameWinner
import lantaren.IndexSelected
import app.core.rememberNavigator
import com.bradetor.lantaren.room.game.tree.TreeChargeDialog
import navigation.NavUtils

/**
 * Shake-the-tree (TreeGameDialog's content, written plainly: the first commit's panels and
 * sub-dialogs (GamePanel, GameSummaryPanel, GameHistoryPanel, Rule/Pool/Rank/Crit dialogs) are not
 * in the tree): the two games as tabs, the progress bar, the tickets held, buying tickets (the first
 * commit's TreeChargeDialog content, TreeChargeContentLambda), a shake
 * of each offered size, the awards of the last shake, the prizes, the winners charts and the rules.
 */
@Composable
fun TreeGameScreen() {
    // Scoped to the activity, so the game state outlives this composable. Throws if the context is
    // not a ComponentActivity.
    val viewModel: TreeGameViewModel = viewModel(viewModelStoreOwner = LocalContext.current as androidx.activity.ComponentActivity)
    val game by viewModel.state.collectAsState()
    // The open panel's title. Empty shows no panel. It is kept only across recompositions.
    var panel by remember { mutableStateOf("") }
    val navigator = rememberNavigator()
    // One modifier for all buttons. clickable is added after it, so the tappable area excludes the
    // outer 4dp.
    val button = Modifier.padding(4.dp).background(Color(0xFFC8E6C9), RoundedCornerShape(12.dp)).padding(horizontal = 10.dp, vertical = 6.dp)
    Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
        Text("摇钱树", fontSize = 17.sp)
        Row {
            game.tabs.forEachIndexed { i, t ->
                Text(t.name, color = if (i == game.index) Color(0xFF2E7D32) else Color.Gray, modifier = Modifier.padding(8.dp).clickable { viewModel.dispatch(IndexSelected(i)) })
            }
        }
        val info = game.info
        // Until info loads, only the tabs and this text show. The return leaves out the rest of
        // the column.
        if (info == null) {
            Text("加载中…")
            return@Column
        }
        // Example: progress 0.456 shows 46%.
        Text("进度：${Math.round(game.progress * 100)}%")
        LinearProgressIndicator(progress = { game.progress }, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp))
        Text("抽奖道具：${info.raffleTicket}张  单价${info.exchangeRatio}钻石", modifier = Modifier.padding(vertical = 6.dp))
        // The dialog takes the price at the moment of the tap. A later price change does not reach
        // a dialog already open.
        Text("购买", modifier = button.clickable { navigator.showDialog(viewModel.charge(info.exchangeRatio)) })
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // A tap during a shake is dropped by the view model, so the buttons need no disabled
            // state.
            info.specList.forEach { spec -> Text(if (game.shaking) "摇动中…" else "摇${spec.times}次", modifier = button.clickable { viewModel.dispatch(Shake(spec)) }) }
        }
        if (game.awards.isNotEmpty()) {
            Text("本次获得：" + game.awards.joinToString("、") { "${it.name}×${it.count}" }, color = Color(0xFFE65100))
        }
        Row {
            Text("奖池", modifier = button.clickable { panel = "奖池" })
            Text("中奖记录", modifier = button.clickable { panel = "中奖记录" })
            Text("排行", modifier = button.clickable { panel = "排行" })
            Text("规则", modifier = button.clickable { panel = "规则" })
        }
        // A list still empty or not yet loaded shows nothing. Tapping another title replaces the
        // panel.
        when (panel) {
            "奖池" -> game.jackpot.forEach { Text("${(it as GameAward).name}  ${it.price?.toInt() ?: 0}钻石") }
            // The charts come as chartType 1 (newest), 3, 2 (by worth).
            "中奖记录" -> game.charts.getOrNull(0)?.forEach { Text("${(it as GameWinner).nickName} 获得 ${it.awardName}×${it.count}") }
            "排行" -> game.charts.getOrNull(2)?.forEach { Text("${(it as GameWinner).nickName}  ${it.awardName}×${it.count}") }
            "规则" -> Text(game.regulation ?: "")
        }
    }
}

/** TreeChargeDialog over the ticket price: its callback buys the chosen number of tickets (BuyTickets) and closes it. */
private fun TreeGameViewModel.charge(price: Int): TreeChargeDialog {
    // lateinit lets the callback refer to its own dialog. The callback can only run after
    // construction, when dialog is set.
    lateinit var dialog: TreeChargeDialog
    // Buys first, then closes this dialog.
    dialog = TreeChargeDialog(price) { n -> dispatch(BuyTickets(n)); NavUtils.dismiss(dialog, null) }
    return dialog
}
