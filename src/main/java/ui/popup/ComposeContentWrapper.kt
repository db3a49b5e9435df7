/*
 * Packages the arguments of a SizedBytePool.popup call into a composable-style lambda, so that the
 * call can be replayed later with a given composer.
 */
package ui.popup

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import app.services.ServiceUtils

class ComposeContentWrapper(
    val alignment: Alignment,
    val offset: Long,
    val onDismissRequest: () -> Unit,
    val properties: JoinUiState,
    val content: (Composer, Int) -> Unit,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Sets bit 0 of the stored changed value before it goes through
        // ServiceUtils.updateChangedFlags, so 4 becomes 5.
        SizedBytePool.popup(
            alignment,
            offset,
            onDismissRequest,
            properties,
            content,
            composer,
            ServiceUtils.updateChangedFlags(changed or 1),
            defaults
        )
    }
}
