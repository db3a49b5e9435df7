/*
 * Builds the kicked-countdown dialog from three nested composable layers chosen by index. Index 2,
 * or any value other than 0 and 1, opens a non-dismissable ThemedDialog whose content is a new
 * instance with index 1. Index 1 draws a DialogSurface with a transparent background and
 * AppColors.dialogContent, around an instance with index 0. Index 0 renders the countdown content
 * from the dialog's countdownMillis and listener. Each layer wraps the next in composableLambda
 * under its own fixed key.
 */
package app.room

import androidx.compose.runtime.Composer
import app.room.dialog.seat.SeatComposables
import app.theme.AppColors
import app.ui.dialog.DialogSurface
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import app.ui.dialog.ThemedDialog
import com.bradetor.lantaren.room.dialog.KickedCountdownDialog

class KickedCountdownDialogContent(
    val dialog: KickedCountdownDialog, val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit {
        when (index) {
            0 -> {
                // If the changed bits masked with 0xb equal 2, no input has changed, so while the
                // composer is skipping this group is skipped and the earlier output is kept.
                if ((p2 and 0xb) == 2 && p1.skipping) { p1.skipToGroupEnd() }
                else {
                    SeatComposables.kickedCountdownContent(
                        dialog.countdownMillis,
                        dialog.listener,
                        null,
                        p1,
                        0,
                        4,
                    )
                }
            }
            1 -> {
                if ((p2 and 0xb) == 2 && p1.skipping) { p1.skipToGroupEnd() }
                else {
                    // The surface's content lambda always uses index 0, so it holds only the
                    // countdown content.
                    DialogSurface(
                        null,
                        null,
                        Color.Transparent,
                        AppColors.dialogContent,
                        0.0F,
                        null,
                        composableLambda(
                            p1, 180393386, true,
                            KickedCountdownDialogContent(dialog, 0)
                        ),
                        p1,
                        12583296,
                        115,
                    )
                }
            }
            else -> {
                if ((p2 and 0xb) == 2 && p1.skipping) { p1.skipToGroupEnd() }
                else {
                    ThemedDialog.render(
                        false, false,
                        composableLambda(
                            p1, -267875483, true,
                            KickedCountdownDialogContent(dialog, 1)
                        ),
                        p1, 384, 3
                    )
                }
            }
        }
        return Unit
    }
}
