/*
 * Builds the guild info dialog's composable content as three nested layers chosen by kind. The
 * outer layer, for any kind but 0 or 1, opens a ThemedDialog around a kind-1 instance. Kind 1
 * draws a w0_2.a container around a kind-0 instance. Kind 0 renders GuildInfoScene.Content for the
 * scene.
 */
package app.guild2

import androidx.compose.material3.m_2
import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.bradetor.lantaren.mine.guild.info.GuildInfoScene
import ga.e_2
import kotlin.jvm.internal.Lambda
import app.ui.dialog.ThemedDialog

class GuildInfoLambda(
    val scene: GuildInfoScene,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Composer, p2: Int) {
        // Nothing changed since the last composition: skip this group
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                GuildInfoScene.Content(scene, null, p1, 64, 1)
            }

            1 -> {
                // Unlike the disc dialogs, the color here is read from the composition through
                // consume on m_2.a rather than taken from AppColors.
                w0_2.a(
                    null,
                    null,
                    p1.consume(m_2.a).a(),
                    0L,
                    0.0f,
                    null,
                    e_2.G(p1, -1042459607, GuildInfoLambda(scene, 0)),
                    p1,
                    12582912,
                    123,
                )
            }

            else -> {
                // The first flag is false here, where both disc dialogs pass true; the number
                // values that follow also differ from theirs.
                ThemedDialog.ThemedDialogContent(
                    false,
                    false,
                    e_2.G(p1, 1328490404, GuildInfoLambda(scene, 1)),
                    p1,
                    384,
                    3,
                )
            }
        }
    }
}
