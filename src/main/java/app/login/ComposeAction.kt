/*
 * Adapts one of three login composables into a (Composer, Int) lambda so it can be handed to
 * Compose as content; kind picks the target, and every branch forwards the same onBack, viewModel,
 * flags and defaultMask.
 */
package app.login

import androidx.compose.runtime.Composer
import compose.ComposeFlags
import helper.ViewModelHelper
import nav.NavUtils
import seat.SeatComposables

internal class ComposeAction(
    private val onBack: () -> Unit,
    private val viewModel: LoginViewModel,
    private val changed: Int,
    private val defaultMask: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    fun content(composer: Composer, p1: Int) {
        // Only 0 and 1 are matched explicitly, so any other kind, negative included, falls through
        // to NavUtils.LoginPage; each branch sets the lowest bit on changed before passing it
        // through ComposeFlags.updateChangedFlags.
        when (kind) {
            0 -> {
                ViewModelHelper.LoginScreen(
                    onBack,
                    viewModel,
                    composer,
                    ComposeFlags.updateChangedFlags(changed or 1),
                    defaultMask,
                )
            }
            1 -> {
                SeatComposables.LoginForm(
                    onBack,
                    viewModel,
                    composer,
                    ComposeFlags.updateChangedFlags(changed or 1),
                    defaultMask,
                )
            }
            else -> {
                NavUtils.LoginPage(
                    onBack,
                    viewModel,
                    composer,
                    ComposeFlags.updateChangedFlags(changed or 1),
                    defaultMask,
                )
            }
        }
    }

    override fun invoke(composer: Composer, p1: Int) {
        content(composer, p1)
    }
}
