/*
 * Composable callback whose kind picks a screen or a preview. Kinds 2, 1 and 0 nest: kind 2 opens
 * ThemedDialog.Content holding a kind 1 lambda, kind 1 calls w0_2.a with a kind 0 lambda as
 * content, and kind 0 draws NavUtils.LevelScreen. Kinds 3 to 6 and any higher value render
 * previews.
 */
package app.lantaren.ui

import androidx.compose.material3.w0_2
import app.admin.AdminState
import app.earnings2.Composer
import app.earnings2.Composer2
import app.lambdas.LambdaFactory
import app.screens.NavUtils
import app.seat.SeatComposables
import app.shared.SharedComposables
import app.ui.dialog.ThemedDialog
import app.util.CommonUtils

internal class ScreenLambda(
    private val changed0: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // When the changed mask shows no new input and the composer is skipping, the group
                // is skipped rather than redrawn; kinds 1 and 2 repeat this check.
                if ((p2 and 0xb) == 2) {
                    val composer = p1 as Composer2
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Here changed0 is passed as LevelScreen's value, not as a changed mask, together
                // with a null store and a null navigator.
                NavUtils.LevelScreen(changed0, null, null, p1, 0, 6)
            }

            1 -> {
                if ((p2 and 0xb) == 2) {
                    val composer = p1 as Composer2
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The value read through consume is cast to l_2, and its a() becomes the third
                // argument of w0_2.a.
                val colorSchemeLocal = androidx.compose.material3.m_2.a
                w0_2.a(
                    null,
                    null,
                    ((p1 as Composer2).consume(colorSchemeLocal) as androidx.compose.material3.l_2).a(),
                    0L,
                    0.0f,
                    null,
                    LambdaFactory.composableLambda(p1, -892219260, ScreenLambda(changed0, 0)),
                    p1,
                    12582912,
                    123
                )
            }

            2 -> {
                if ((p2 and 0xb) == 2) {
                    val composer = p1 as Composer2
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                ThemedDialog.Content(
                    false,
                    false,
                    LambdaFactory.composableLambda(p1, -1597574871, ScreenLambda(changed0, 1)),
                    p1,
                    384,
                    3
                )
            }

            // Preview kinds set bit 1 on changed0 and pass it through updateChangedFlags, without
            // the skip check.
            3 -> NavUtils.LevelPreview(p1, CommonUtils.updateChangedFlags(changed0 or 1))
            4 -> AdminState.AdminPreview(p1, CommonUtils.updateChangedFlags(changed0 or 1))
            5 -> NavUtils.LevelListPreview(p1, CommonUtils.updateChangedFlags(changed0 or 1))
            6 -> SharedComposables.SharedPreview(p1, CommonUtils.updateChangedFlags(changed0 or 1))
            else -> SeatComposables.SeatPreview(p1, CommonUtils.updateChangedFlags(changed0 or 1))
        }
    }
}
