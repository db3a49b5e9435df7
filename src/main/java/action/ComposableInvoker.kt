package action

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.core.Navigator
import app.room.data.YoungModeController

class ComposableInvoker(
    private val target: YoungModeController,
    private val items: Navigator,
    private val changedFlags: Int,
    private val index: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changed is ignored, and all branches reach renderContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> renderContent(composer, changed)
            1 -> renderContent(composer, changed)
            else -> renderContent(composer, changed)
        }
    }

    /**
     * kind selects the ContentRow: 0 uses earnings, 1 uses lantaren ui2, and any other value uses
     * login. All three get the same arguments, with the lowest flag bit set to force
     * recomposition.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> app.earnings.ContentRow(
                target,
                items,
                composer,
                updateChangedFlags(changedFlags or 1),
                index
            )
            1 -> app.lantaren.ui2.ContentRow(
                target,
                items,
                composer,
                updateChangedFlags(changedFlags or 1),
                index
            )

            else -> app.login.ContentRow(
                target,
                items,
                composer,
                updateChangedFlags(changedFlags or 1),
                index
            )
        }
    }
}
