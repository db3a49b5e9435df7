package app.lantaren

import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.room.game.tree.AwardDialog
import game.AwardContent
import graphics.Colors
import theme.DialogContainer

// index 2 is the outermost layer, each layer wraps the one below it
fun AwardDialogContent(dialog: AwardDialog, index: Int): @Composable () -> Unit = {
    when (index) {
        // Layer 0 is the bare award content; layers 1 and 2 each wrap the one below.
        0 -> AwardContent(dialog.data, dialog.callback)
        // Unlike the other surfaces, this one passes 0L instead of the foreground colour.
        1 -> w0_2.a(null, null, Colors.background, 0L, 0f, null, AwardDialogContent(dialog, 0))
        else -> DialogContainer(true, content = AwardDialogContent(dialog, 1))
    }
}
