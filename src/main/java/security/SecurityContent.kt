/*
 * Builds the account and security page. SecurityPage takes its scene from LocalScene, the page's
 * view model from that scene, and the user from the activity's main view model. The first three
 * rows navigate to the phone, password and certification screens. The last row dispatches Load,
 * which sets confirming so the confirm dialog shows; Confirm and Dismiss both clear it.
 */
package security

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import app.core.LocalScene
import app.core.rememberNavigator
import app.room.data.MainState
import app.room.data.YoungModeController
import com.bradetor.lantaren.mine.security.SecurityScene
import kotlinx.coroutines.flow.StateFlow
import minepage.MinePageFrame
import minepage.MineRow

/** SecurityScene's content: the bound phone, password, certification, and cancelling the account. */
object SecurityContent {
    private val body: @Composable () -> Unit = { SecurityPage() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(1_470_235_611, true, body)
}

@Suppress("UNCHECKED_CAST")
@Composable
fun SecurityPage() {
    // Outside a SecurityScene the page composes nothing.
    val scene = LocalScene.current as? SecurityScene ?: return
    val navigator = rememberNavigator()
    val viewModel = scene.viewModel.value
    val state by viewModel.state.collectAsState()
    // Remembered per scene so the lookup runs once; the activity's store returns one instance per
    // activity.
    val main = remember(scene) { ViewModelProvider(scene.requireActivity())[YoungModeController::class.java] }
    val user by (main.state as StateFlow<MainState>).collectAsState()
    MinePageFrame("账号与安全") {
        // With no user loaded, the phone shows empty.
        MineRow("手机号", user.user?.phone ?: "") { navigator.navigate("mine/updatePhone") }
        MineRow("修改密码") { navigator.navigate("mine/updatePassword") }
        // Only certification == 1 counts as certified; a missing user or any other value shows
        // 未认证.
        MineRow("实名认证", if (user.user?.certification == 1) "已认证" else "未认证") { navigator.navigate("mine/certification") }
        MineRow("注销账号") { viewModel.dispatch(SecurityEvent.Load) }
    }
    // The dialog sits outside the frame and leaves the composition as soon as confirming becomes
    // false.
    if (state.confirming) {
        AlertDialog(
            onDismissRequest = { viewModel.dispatch(SecurityEvent.Dismiss) },
            title = { Text("注销账号") },
            text = { Text("注销后账号将无法登录，确定注销吗？") },
            confirmButton = { TextButton(onClick = { viewModel.dispatch(SecurityEvent.Confirm) }) { Text("确定注销") } },
            dismissButton = { TextButton(onClick = { viewModel.dispatch(SecurityEvent.Dismiss) }) { Text("取消") } },
        )
    }
}
