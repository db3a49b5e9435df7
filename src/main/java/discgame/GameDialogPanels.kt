package discgame

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradetor.lantaren.library.entities.GameAward
import com.bradetor.lantaren.library.entities.GameWinner

/**
 * The games' sub-dialogs' bodies (rules, winners, jackpot) as the explicit-composer panels call
 * them: a titled white card over the lines of the chosen list.
 */
fun gameDialogPanel(title: String, lines: List<String>, composer: Composer) {
    // Running the composable in its (Composer, Int) form lets a caller that only holds a composer
    // show the panel. Changed 0 marks no argument as known unchanged.
    val body: @Composable () -> Unit = { GameDialogPanel(title, lines) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
fun GameDialogPanel(title: String, lines: List<String>) {
    // The background is drawn before the padding, so the 16dp padding lies inside the white
    // rounded card.
    Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp)) {
        Text(title, fontSize = 17.sp, color = Color(0xFF333333))
        // One Text per element, in list order. An empty list shows the title alone.
        lines.forEach { Text(it, color = Color(0xFF333333), modifier = Modifier.padding(vertical = 2.dp)) }
    }
}

/** A jackpot's lines: each prize with its worth. */
fun awardLines(awards: List<*>?): List<String> = awards.orEmpty().map { "${(it as GameAward).name}  ${it.price?.toInt() ?: 0}钻石" }

/** A winners list's lines: who won what. */
fun winnerLines(winners: List<*>?): List<String> = winners.orEmpty().map { "${(it as GameWinner).nickName} 获得 ${it.awardName}×${it.count}" }
