package app.dialog2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.l_2
import androidx.compose.material3.m_2
import androidx.compose.material3.w0_2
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
        // kind selects one layer of a nested tree: the default kind wraps kind 1 in a themed
        // dialog, and kind 1 wraps kind 0 in a surface.
        when (kind) {
            // Innermost layer: the agree and disagree handlers come straight from the dialog, so
            // each press reaches its callbacks.
            0 -> CommonUtils.PrivacyContent(
                dialog.onAgree,
                dialog.onDisagree,
                null,
                composer,
                0,
                4
            )

            1 -> {
                // Corners rounded by 6 percent of the smaller side, so the radius scales with the
                // dialog size.
                val shape = RoundedCornerShape(6)
                val colorSchemeLocal = m_2.a
                w0_2.a(
                    null,
                    shape,
                    (composer.consume(colorSchemeLocal) as l_2).a(),
                    0L,
                    0.0f,
                    null,
                    composableLambda(composer, 301823523, true, PrivacyDialogLambda(dialog, 0)),
                    composer,
                    12582912,
                    121
                )
            }

            else -> ThemedDialog.ThemedDialogContent(
                false,
                false,
                composableLambda(composer, 1059914120, true, PrivacyDialogLambda(dialog, 1)),
                composer,
                384,
                3
            )
        }
    }
}
