package discgame

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.bradetor.lantaren.library.entities.GameInfo
import com.bradetor.lantaren.library.entities.GameWinner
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
    var panel by remember { mutableStateOf("") }
    val type = game.tabs[tab] as RegulationType
    val info = (game.info as Map<*, *>)[type] as GameInfo?
    val button = Modifier.padding(4.dp).background(Color(0xFFFFE0B2), RoundedCornerShape(12.dp)).padding(horizontal = 10.dp, vertical = 6.dp)
    Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
        Text("幸运转盘", fontSize = 17.sp)
        Row {
            game.tabs.forEachIndexed { i, t ->
                Text((t as RegulationType).name, color = if (i == tab) Color(0xFFE65100) else Color.Gray, modifier = Modifier.padding(8.dp).clickable { tab = i })
            }
        }
        if (info == null) {
            Text("加载中…")
            return@Column
        }
        Text("抽奖道具：${info.raffleTicket}张  单价${info.exchangeRatio}钻石", modifier = Modifier.padding(vertical = 6.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            listOf(1, 10).forEach { n -> Text("购买${n}张", modifier = button.clickable { viewModel.dispatch(Charge(n, type)) }) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            info.specList.forEach { spec -> Text(if (game.isStarted) "转动中…" else "转${spec.times}次", modifier = button.clickable { viewModel.dispatch(Start(spec, type)) }) }
        }
        Row {
            Text("奖池", modifier = button.clickable { panel = "奖池" })
            Text("中奖记录", modifier = button.clickable { panel = "中奖记录"; viewModel.dispatch(LoadWinnerList(type, true)) })
            Text("规则", modifier = button.clickable { panel = "规则"; viewModel.dispatch(LoadRegulation(type)) })
        }
        when (panel) {
            "奖池" -> ((game.award as Map<*, *>)[type] as List<*>?)?.forEach { Text("${(it as GameAward).name}  ${it.price?.toInt() ?: 0}钻石") }
            "中奖记录" -> game.history.forEach { Text("${(it as GameWinner).nickName} 获得 ${it.awardName}×${it.count}") }
            "规则" -> Text(((game.regulation as Map<*, *>)[type] as String?) ?: "")
        }
    }
}
