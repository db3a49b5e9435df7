/*
 * Acts as a composable lambda that draws one ResultScene section chosen by kind. Kind 0 draws
 * apply info, kind 1 the failure reason, and kind 2 the transfer details. Any other kind draws the
 * whole result content.
 */
package app.wallet.ui

import androidx.compose.runtime.Composer
import com.bradetor.lantaren.library.entities.ResultStatus
import com.bradetor.lantaren.wallet.account.ResultScene

internal class ResultSceneContent(
    private val scene: ResultScene,
    private val status: ResultStatus?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * Each branch passes the stored changed flags with bit 0 set. The int given to invoke is not
     * used.
     */
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        0 -> scene.applyInfo(status, composer, changed or 1)
        1 -> scene.failureReason(status, composer, changed or 1)
        2 -> scene.transferDetails(status, composer, changed or 1)
        else -> ResultScene.resultContent(scene, status, composer, changed or 1)
    }
}
