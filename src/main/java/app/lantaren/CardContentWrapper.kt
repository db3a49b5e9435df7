/*
 * Holds a modifier, an elevation and a flag set so that a Compose composer can call CardContent
 * again with them.
 */
package app.lantaren

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.CommonUtils
import ui.NavUtils

// Recomposition callback that draws CardContent again
internal class CardContentWrapper(
    private val modifier: Modifier,
    private val elevation: Float,
    private val flags: Int
) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, exposedModifier: Int) {
        // Bit 1 is forced on before the flags go through updateChangedFlags, and the Int argument
        // to invoke is ignored.
        val changed = CommonUtils
            .updateChangedFlags(flags or 1)

        NavUtils.CardContent(
            modifier,
            elevation,
            composer,
            changed
        )
    }
}
