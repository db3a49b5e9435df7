/*
 * Renders the signing screen as three nested layers built from the same scene. Any kind other than
 * 0 or 1 draws ThemedDialog, whose content is a kind-1 lambda. That lambda calls w0_2.a with a
 * kind-0 lambda as content, and kind 0 draws SigningScene.Content. Every layer first checks
 * whether it can skip and returns at the group end if so.
 */
package app.signing

import androidx.compose.material3.l_2
import androidx.compose.material3.m_2
import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.bradetor.lantaren.mine.guild.signing.SigningScene
import composables.ComposableLambdas
import kotlin.jvm.internal.Lambda
import app.ui.dialog.ThemedDialog

// SigningScene 的可组合内容：kind 0 为页面本体，1 为外层 Surface，其他为主题外壳
class SigningContentLambda(val scene: SigningScene, val kind: Int) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, flags: Int) {
        // Each branch wraps a new SigningContentLambda over the same scene, so entering at the
        // outer kind builds the whole chain down to kind 0.
        when (kind) {
            0 -> {
                // 无参数变化且可跳过时直接跳到组末尾
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                SigningScene.Content(scene, null, composer, 0, 1)
                return
            }
            1 -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val local = m_2.a
                // The third argument is read through composer.consume on the current composition.
                // The content lambda is registered under a fixed key so the composer can match
                // that group across recompositions.
                w0_2.a(
                    null, null, (composer.consume(local) as l_2).a(), 0L, 0.0f, null,
                    ComposableLambdas.composableLambda(composer, 1216123328, SigningContentLambda(scene, 0)),
                    composer, 12582912, 123
                )
                return
            }
            else -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ThemedDialog.render(false, false, ComposableLambdas.composableLambda(composer, -231415067, SigningContentLambda(scene, 1)), composer, 384, 3)
                return
            }
        }
    }
}
