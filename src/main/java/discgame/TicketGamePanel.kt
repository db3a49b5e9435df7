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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradetor.lantaren.library.entities.GameInfo
import com.bradetor.lantaren.library.entities.GameSpec

/**
 * The body that the plain wheel and card game screens share: the games as tabs, the tickets held,
 * 购买 (onCharge opens the game's charge dialog), a play of each offered size, and the jackpot,
 * winners and rules of the chosen tab: onPanel opens the game's dialog for the names in dialogs (the
 * first commit's sub-dialogs), else loads the jackpot shown inline.
 */
@Composable
fun TicketGamePanel(
    title: String, tabs: List<String>, tab: Int, onTab: (Int) -> Unit, info: GameInfo?,
    playLabel: (GameSpec) -> String, onCharge: () -> Unit, onPlay: (GameSpec) -> Unit,
    onPanel: (String) -> Unit, dialogs: Set<String>, awards: List<*>?,
) {
    // Not keyed, so the value survives tab changes. It starts empty, so nothing shows inline until
    // a name outside dialogs is tapped.
    var panel by remember { mutableStateOf("") }
    // Modifier order matters: the outer 4dp is a margin outside the colour, and the inner padding
    // lies within it.
    val button = Modifier.padding(4.dp).background(Color(0xFFFFE0B2), RoundedCornerShape(12.dp)).padding(horizontal = 10.dp, vertical = 6.dp)
    Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
        Text(title, fontSize = 17.sp)
        Row {
            tabs.forEachIndexed { i, name ->
                Text(name, color = if (i == tab) Color(0xFFE65100) else Color.Gray, modifier = Modifier.padding(8.dp).clickable { onTab(i) })
            }
        }
        // Until info arrives only the title, tabs and 加载中… show. return@Column ends just this
        // column's content.
        if (info == null) {
            Text("加载中…")
            return@Column
        }
        Text("抽奖道具：${info.raffleTicket}张  单价${info.exchangeRatio}钻石", modifier = Modifier.padding(vertical = 6.dp))
        Text("购买", modifier = button.clickable { onCharge() })
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // One button per spec, in specList order. An empty list leaves the row blank.
            info.specList.forEach { spec -> Text(playLabel(spec), modifier = button.clickable { onPlay(spec) }) }
        }
        Row {
            // Every tap reaches onPanel. Only a name outside dialogs is stored, so tapping a
            // dialog's name leaves the inline jackpot as it was.
            listOf("奖池", "中奖记录", "规则").forEach { name -> Text(name, modifier = button.clickable { if (name !in dialogs) panel = name; onPanel(name) }) }
        }
        // The jackpot where the game has no dialog for it (the wheel's); winners and rules are dialogs.
        if (panel == "奖池") awardLines(awards).forEach { Text(it) }
    }
}
