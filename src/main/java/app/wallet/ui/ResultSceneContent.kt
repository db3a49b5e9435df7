package app.wallet.ui

import androidx.compose.runtime.Composable
import com.bradetor.lantaren.library.entities.ResultStatus
import com.bradetor.lantaren.wallet.account.ResultScene

internal class ResultSceneContent(
    private val scene: ResultScene,
    private val status: ResultStatus,
    private val kind: Int
) {
    @Composable
    fun render() = when (kind) {
        0 -> scene.applyInfo(status)
        1 -> scene.failureReason(status)
        2 -> scene.transferDetails(status)
        else -> scene.resultContent(status)
    }
}
