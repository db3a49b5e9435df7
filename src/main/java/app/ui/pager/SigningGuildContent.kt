/*
 * Composable content for the signing guild screen, built as three nested layers: a dialog (any
 * kind besides 0 and 1) hosts a material3 container (kind 1), which hosts the screen itself (kind
 * 0). Each layer creates a new SigningGuildContent with the next lower kind and wraps it with
 * ComposableLambdas.composableLambda, so the chain always ends at signingManagementScreen.
 */
package app.ui.pager

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.bradetor.lantaren.mine.guild.manager.SigningGuildScene
import composelambda.ComposableLambdas
import app.ui.dialog.ThemedDialog

/**
 * 按 kind 渲染签约公会内容：0 为页面本体，1 在 material3 容器中包裹 kind 0，其余在 ThemedDialog 中包裹 kind 1。
 */
internal class SigningGuildContent(
    private val scene: SigningGuildScene,
    private val text: String,
    private val kind: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) = renderContent(composer, changed)

    @OptIn(InternalComposeApi::class)
    fun renderContent(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> {
                // 参数未变化且可跳过时直接跳到组尾
                if ((changed and 0xb) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Forwards the stored scene and text; the incoming changed value is not passed on.
                SigningGuildScene.signingManagementScreen(scene, text, null, composer, 512, 2)
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val colorSchemeLocal = androidx.compose.material3.m_2.a
                // The container's content lambda is a new kind 0 instance that holds the same
                // scene and text.
                androidx.compose.material3.w0_2.a(
                    null,
                    null,
                    composer!!.consume(colorSchemeLocal).a(),
                    0L,
                    0.0F,
                    null,
                    ComposableLambdas.composableLambda(composer, -1423466190, SigningGuildContent(scene, text, 0)),
                    composer,
                    12582912,
                    123,
                )
            }
            else -> {
                if ((changed and 0xb) == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The dialog's content is the kind 1 layer, so showing this layer brings in the
                // container and then the screen.
                ThemedDialog.ThemedDialogContent(
                    false,
                    false,
                    ComposableLambdas.composableLambda(composer, 1887209495, SigningGuildContent(scene, text, 1)),
                    composer,
                    384,
                    3,
                )
            }
        }
    }
}
