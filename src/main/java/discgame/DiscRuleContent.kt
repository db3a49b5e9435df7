/*
 * Renders DiscRuleDialog's content as three nested layers chosen by kind. Any kind other than 0 or
 * 1 opens ThemedDialog around a kind-1 instance. Kind 1 hands AppColors.dialogContent and a kind-0
 * instance to w0_2.a. Kind 0 collects the view model's state and shows the rules text stored under
 * the dialog's type.
 */
package discgame

import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.disc.DiscGameState
import app.disc.DiscGameViewModel
import app.theme.AppColors
import app.ui.dialog.ThemedDialog
import com.bradetor.lantaren.room.game.disc.DiscRuleDialog
import ga.e_2
import z0.r_2

/**
 * DiscRuleDialog's content, as its sibling lambdas nest: 2 is the dialog, 1 the surface, 0 the
 * rules text of the dialog's type (LoadRegulation, dispatched by the dialog).
 */
class DiscRuleContent(val dialog: DiscRuleDialog, val viewModel: DiscGameViewModel, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The body is skipped when the changed bits masked with 0xb equal 2 and the composer is
        // skipping. For example, p2 = 2 skips, while p2 = 3 gives 3 and composes.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                // A type with no rules entry shows an empty line rather than failing.
                val body: @Composable () -> Unit = {
                    val state by viewModel.state.collectAsState()
                    GameDialogPanel("规则", listOf(((state as DiscGameState).regulation as Map<*, *>)[dialog.type] as String? ?: ""))
                }
                // The composable lambda is cast to its compiled (Composer, Int) form and called
                // with this composer, so it composes in place.
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(p1, 0)
            }
            // The two keys differ by one, so each nested layer's remembered lambda is kept apart
            // in the composer.
            1 -> w0_2.a(null, null, r_2.f, AppColors.dialogContent, 0.0f, null, e_2.G(p1, -1_385_711_258, DiscRuleContent(dialog, viewModel, 0)), p1, 12583296, 115)
            else -> ThemedDialog.render(true, false, e_2.G(p1, -1_385_711_259, DiscRuleContent(dialog, viewModel, 1)), p1, 390, 2)
        }
    }
}
