/*
 * Wraps the result scene in layers chosen by kind. Any kind other than 0 or 1 wraps kind 1 in
 * ThemedDialogContent. Kind 1 wraps kind 0 in a Surface. Kind 0 draws ResultScene.resultContent
 * with the current composer.
 */
package app.wallet.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.bradetor.lantaren.library.entities.ResultStatus
import com.bradetor.lantaren.wallet.account.ResultScene
import app.ui.dialog.ThemedDialogContent

internal class ResultSceneScreenContent(
    private val scene: ResultScene,
    private val status: ResultStatus?,
    private val kind: Int
) : (Composer, Int) -> Unit {
    @Composable
    fun render(): Unit = when (kind) {
        // Kind 0 passes 0 as the changed flags. It does not forward the flags given to invoke.
        0 -> ResultScene.resultContent(scene, status, currentComposer, 0)
        1 -> Surface(color = androidx.compose.material3.m_2.a.current.a()) {
            ResultSceneScreenContent(scene, status, 0).render()
        }
        else -> ThemedDialogContent { ResultSceneScreenContent(scene, status, 1).render() }
    }

    /** The content as setContent runs it: render with the composer passed explicitly. */
    override fun invoke(composer: Composer, changed: Int) {
        // The cast lets the render call run as a two-argument function. That call receives the
        // composer and flags handed to invoke.
        val body: @Composable () -> Unit = { render() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
