package muted

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import app.room.dialog.seat.SeatComposables
import app.theme.AppColors
import app.ui.dialog.DialogSurface
import app.ui.dialog.ThemedDialog
import com.bradetor.lantaren.im.dialog.MutedCountdownDialog

/**
 * Content of the IM muted dialog: kind 2 (themed dialog) wraps kind 1 (surface), which wraps kind 0
 * (the seconds left of the mute and a close button).
 */
class MutedCountdownLambda(val dialog: MutedCountdownDialog, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When these changed bits equal 2 and the composer is skipping, the group is left as it
        // was.
        if ((p2 and 0xb) == 2 && p1.skipping) { p1.skipToGroupEnd(); return }
        // Each kind creates the next inner kind, so the nesting is always 2, then 1, then 0.
        when (kind) {
            0 -> SeatComposables.countdownContent("您已被禁言", "秒后解除禁言", dialog.durationMillis, dialog.onFinish, null, p1)
            1 -> DialogSurface(null, null, Color.Transparent, AppColors.dialogContent, 0.0F, null,
                composableLambda(p1, 1185536577, true, MutedCountdownLambda(dialog, 0)), p1, 12583296, 115)
            else -> ThemedDialog.render(false, false,
                composableLambda(p1, -1516427338, true, MutedCountdownLambda(dialog, 1)), p1, 384, 3)
        }
    }
}
