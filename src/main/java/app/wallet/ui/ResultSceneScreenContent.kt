package app.wallet.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.library.entities.ResultStatus
import com.bradetor.lantaren.wallet.account.ResultScene
import app.ui.dialog.ThemedDialogContent

internal class ResultSceneScreenContent(
    private val kind: Int,
    private val scene: ResultScene,
    private val status: ResultStatus
) {
    @Composable
    fun render() = when (kind) {
        0 -> scene.resultContent(status)
        1 -> Surface(color = androidx.compose.material3.m_2.a.current.a()) {
            ResultSceneScreenContent(0, scene, status).render()
        }
        else -> ThemedDialogContent { ResultSceneScreenContent(1, scene, status).render() }
    }
}
