/*
 * Renders the privacy dialog as one of three nested composable layers chosen by kind. Any kind
 * other than 0 or 1 draws a themed dialog whose content is a kind-1 instance. Kind 1 draws a
 * surface with 6 percent rounded corners and the theme's surface color around a kind-0 instance.
 * Kind 0 draws the privacy content wired to the dialog's primary and secondary actions, so
 * invoking with kind 2 builds the whole stack.
 */
package app.dialog2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambda
import app.ui.dialog.ThemedDialog
import com.bradetor.lantaren.dialog.PrivacyDialog
import common.CommonUtils

class PrivacyDialogLambda(
    val dialog: PrivacyDialog,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> CommonUtils.PrivacyContent(
                dialog.primaryAction,
                dialog.secondaryAction,
                null,
                composer,
                0,
                4
            )

            1 -> {
                val shape = RoundedCornerShape(6)
                // The wrapper lambda is cast to a composer-taking function and called at once, so
                // the Surface is emitted into this composer with a zero changed mask.
                val content: @Composable () -> Unit = {
                Surface(
                    shape = shape,
                    color = MaterialTheme.colorScheme.surface,
                    content = composableLambda(currentComposer, 301823523, true, PrivacyDialogLambda(dialog, 0)) as @Composable () -> Unit
                ) }
                (content as (Composer, Int) -> Unit)(composer, 0)
            }

            else -> { val content: @Composable () -> Unit = { ThemedDialog.ThemedDialogContent(
                false,
                false,
                composableLambda(currentComposer, 1059914120, true, PrivacyDialogLambda(dialog, 1)) as @Composable () -> Unit
            ) }
                (content as (Composer, Int) -> Unit)(composer, 0) }
        }
    }
}
