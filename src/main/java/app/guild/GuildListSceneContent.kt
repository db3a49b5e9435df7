/*
 * Builds three nested composable levels for a GuildListScene, with this one class serving each
 * level through variant. Any variant other than 0 or 1 hands ThemedDialog.show a content lambda
 * wrapping a variant 1 instance. Variant 1 calls w0_2.a with the a() color from the composer's
 * color scheme and variant 0 content. Variant 0 calls the scene's GuildListContent with userInfo,
 * and invoke only casts its two arguments for drawContent.
 */
package app.guild

import androidx.compose.material3.m_2
import androidx.compose.material3.w0_2
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.mine.guild.center.GuildListScene
import app.earnings2.z_2
import kotlin.jvm.internal.Lambda
import tg.n_2
import app.ui.dialog.ThemedDialog

class GuildListSceneContent(
    val scene: GuildListScene,
    val userInfo: UserInfo,
    val variant: Int,
) : Lambda<Any?>(2), eh.e_2 {
    fun drawContent(composer: j0.j_2, changed: Int) {
        when (variant) {
            // the scene's guild list
            0 -> {
                // Every branch applies the same skip test: changed and 0xb must equal 2. For
                // example, changed 2 gives 2 and may skip, while changed 3 gives 3 and always
                // draws; a skip also needs K() to be true, after which h0 runs.
                if ((changed and 0xb) == 2) {
                    val impl = composer as z_2
                    if (impl.K()) {
                        impl.h0()
                        return
                    }
                }
                scene.GuildListContent(userInfo, null, composer, 520, 2)
                return
            }
            // surface holding the guild list
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as z_2
                    if (impl.K()) {
                        impl.h0()
                        return
                    }
                }
                val colorSchemeLocal = m_2.a
                w0_2.a(
                    null, null, ((composer as z_2).m(colorSchemeLocal) as androidx.compose.material3.l_2).a(), 0L, 0.0f, null,
                    ga.e_2.G(composer, 1759813474, GuildListSceneContent(scene, userInfo, 0)), composer, 12582912, 123,
                )
                return
            }
            // themed wrapper around the surface
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as z_2
                    if (impl.K()) {
                        impl.h0()
                        return
                    }
                }
                ThemedDialog.show(false, false, ga.e_2.G(composer, -384860131, GuildListSceneContent(scene, userInfo, 1)), composer, 384, 3)
                return
            }
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unit = n_2.a
        when (variant) {
            0 -> {
                drawContent(composer as j0.j_2, (changed as Number).toInt())
                return unit
            }
            1 -> {
                drawContent(composer as j0.j_2, (changed as Number).toInt())
                return unit
            }
            else -> {
                drawContent(composer as j0.j_2, (changed as Number).toInt())
                return unit
            }
        }
    }
}
