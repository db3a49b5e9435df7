package app.room

import androidx.compose.foundation.clickable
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
import app.core.rememberNavigator
import com.bradetor.lantaren.room.game.card.CardGameDialog
import com.bradetor.lantaren.room.game.disc.DiscGameDialog

/**
 * The games menu (GameDialog's content, written plainly: the first commit's content is not in the
 * tree): the games the server enables (GameDialogViewModel, games/get_status), in ReportActions
 * kind 1's order: the lucky wheel, shake-the-tree, the card game.
 */
object GameMenuScreen {
    private val body: @Composable () -> Unit = { GameMenu() }

    /**
     * The fixed key keeps the lambda's identity across recompositions; changing it makes Compose
     * treat the content as new.
     */
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1_935_124_872, true, body)
}

@Composable
fun GameMenu() {
    // Scoped to the nearest ViewModelStoreOwner, so it is shared with anything else that asks
    // within that owner.
    val viewModel: GameDialogViewModel = viewModel()
    val state by viewModel.state.collectAsState()
    val navigator = rememberNavigator()
    // Each game opens its dialog over the room and closes the menu (DialogNavigation 15/16/17).
    fun open(dialog: com.bytedance.scene.Scene): () -> Unit = { navigator.showDialog(dialog); navigator.scene?.let { util.NavUtils.navigationScene(it)?.remove(it) } }
    // A game is listed only while its server flag is on; the order stays wheel, tree, card.
    val games = (state as GameDialogUiState).let { s ->
        listOfNotNull<Pair<String, (() -> Unit)?>>(("幸运转盘" to open(DiscGameDialog())).takeIf { s.discIsOpen }, ("摇钱树" to open(com.bradetor.lantaren.room.game.tree.TreeGameDialog())).takeIf { s.treeIsOpen }, ("翻牌游戏" to open(CardGameDialog())).takeIf { s.cardIsOpen })
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("游戏", fontSize = 17.sp)
        Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // With no game enabled, only 暂无游戏 shows.
            if (games.isEmpty()) Text("暂无游戏")
            games.forEach { (name, open) -> Text(name, modifier = Modifier.clickable(enabled = open != null) { open?.invoke() }) }
        }
    }
}
