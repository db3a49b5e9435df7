/*
 * Renders the update dialog as three nested composable layers chosen by kind, in the same way as
 * the privacy dialog. Any kind other than 0 or 1 renders a themed dialog around a kind-1 instance.
 * Kind 1 renders a transparent DialogSurface with DialogColor around a kind-0 instance. Kind 0
 * renders the update content showing the data's version and description.
 */
package app.dialog2

import app.ui.dialog.DialogSurface as w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.theme.DialogColor
import app.ui.dialog.ThemedDialog
import callbacks.IndexedAction
import androidx.compose.ui.graphics.Color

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
        when (kind) {
            0 -> UpdateContent(
                dialog.data.version,
                dialog.data.description,
                IndexedAction(9, dialog),
                if (dialog.data.isForce) null else IndexedAction(10, dialog),
                composer,
                0,
                0
            )

            1 -> w0_2(
                null,
                null,
                Color.Transparent,
                DialogColor,
                0.0f,
                null,
                composableLambda(composer, 1268047968, true, RouterDialogLambda(dialog, 0)),
                composer,
                12583296,
                115
            )

            else -> ThemedDialog.render(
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
