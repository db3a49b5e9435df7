/*
 * Composable content callback that renders SharedComposables.LevelContent with the held view model
 * and navigator. changed gets bit 1 set before updateChangedFlags, changed0 is passed as is, and
 * p2 is ignored.
 */
package app.lantaren.ui

import app.core.Navigator
import app.earnings2.Composer
import app.shared.SharedComposables
import app.util.CommonUtils

internal class ContentLambda(
    private val viewModel: LevelStateStore,
    private val callback: Navigator,
    private val changed: Int,
    private val changed0: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Both branches make the same call, so kind has no effect.
        when (kind) {
            0 -> SharedComposables.LevelContent(
                viewModel,
                callback,
                p1,
                CommonUtils.updateChangedFlags(changed or 1),
                changed0
            )

            else -> SharedComposables.LevelContent(
                viewModel,
                callback,
                p1,
                CommonUtils.updateChangedFlags(changed or 1),
                changed0
            )
        }

    }
}
