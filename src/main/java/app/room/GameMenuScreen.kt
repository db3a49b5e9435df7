package app.room

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The games menu (GameDialog's content, written plainly: the first commit's content is not in the
 * tree): the games the server enables (GameDialogViewModel, games/get_status), in ReportActions
 * kind 1's order: the lucky wheel, shake-the-tree, the card game.
 */
object GameMenuScreen {
    private val body: @Composable () -> Unit = { GameMenu() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1_935_124_872, true, body)
}

@Composable
fun GameMenu() {
    val viewModel: GameDialogViewModel = viewModel()
    val state by viewModel.state.collectAsState()
    val games = (state as GameDialogUiState).let { s ->
        listOfNotNull("幸运转盘".takeIf { s.discIsOpen }, "摇钱树".takeIf { s.treeIsOpen }, "翻牌游戏".takeIf { s.cardIsOpen })
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("游戏", fontSize = 17.sp)
        Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            if (games.isEmpty()) Text("暂无游戏")
            games.forEach { Text(it) }
        }
    }
}
