package app.dialog2

import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.ui.dialog.CoolColors
import app.ui.dialog.ThemedDialog
import callbacks.IndexedAction
import com.didi.drouter.router.i_2
import graphics.Palette

class RouterDialogLambda(
    val dialog: UpdateDialog,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Same nested layout as the privacy dialog: the default kind wraps kind 1, which wraps
        // kind 0.
        when (kind) {
            0 -> i_2.S(
                dialog.title,
                dialog.updateTime,
                IndexedAction(9, dialog),
                composer,
                0,
                0
            )

            1 -> w0_2.a(
                null,
                null,
                Palette.Background,
                CoolColors.TextDark,
                0.0f,
                null,
                composableLambda(composer, 1268047968, true, RouterDialogLambda(dialog, 0)),
                composer,
                12583296,
                115
            )

            else -> ThemedDialog.ThemedDialogContent(
                false,
                false,
                composableLambda(composer, -538734907, true, RouterDialogLambda(dialog, 1)),
                composer,
                384,
                3
            )
        }
    }
}
