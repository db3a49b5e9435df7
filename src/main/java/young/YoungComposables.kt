/*
 * Builds the young-mode screens: a page that explains the mode and turns it on or off, a mine-tab
 * page with the user and an off button, a mask for the closed tabs, and the password page. The
 * pages read YoungModeController's state from the activity-scoped view model through mainState.
 * Their buttons go through openPassword, which opens the password scene with YoungModeCallback
 * mode 0 when no password is stored and mode 1 when one is. The password page finishes its scene
 * with the new password when setting one, or with true when the entry matches.
 */
package young

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.core.LocalScene
import app.core.Navigator
import app.core.rememberNavigator
import app.navigation.finishWithResult
import app.room.data.MainState
import app.room.data.YoungModeCallback
import app.room.data.YoungModeController
import kotlinx.coroutines.flow.StateFlow
import minepage.MinePageFrame
import toast.Toast

/** YoungScene's content: what young mode is, and turning it on (a new password) or off (the password). */
object YoungComposables {
    /**
     * content wraps this lambda in a ComposableLambda with a fixed key and tracking on, a value a
     * Java caller can hold and invoke.
     */
    private val body: @Composable () -> Unit = { YoungPage() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1_091_073_711, true, body)
}

/** YoungMineScene's content (the mine tab in young mode): the user and turning young mode off. */
object YoungMineComposables {
    private val body: @Composable () -> Unit = { YoungMinePage() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-632_812_321, true, body)
}

/** YoungMaskScene's content (the other tabs in young mode): they are closed. */
object YoungMaskComposables {
    private val body: @Composable () -> Unit = { YoungMask() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-712_398_859, true, body)
}

/** The main view model (activity scoped) and its state. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun mainState(): Pair<YoungModeController, MainState>? {
    // Outside a scene there is no activity to scope the model to, so callers get null and draw
    // nothing.
    val scene = LocalScene.current ?: return null
    // Keyed on the scene, so the lookup runs again only when the scene changes; the provider
    // returns the activity's single instance for this class.
    val controller = remember(scene) { ViewModelProvider(scene.requireActivity())[YoungModeController::class.java] }
    // The cast fixes the flow's element type; collectAsState recomposes the caller with each new
    // MainState.
    val state by (controller.state as StateFlow<MainState>).collectAsState()
    return controller to state
}

/** Opens the password scene: with no password set, a new one turns young mode on; else the password turns it off. */
private fun openPassword(navigator: Navigator, controller: YoungModeController, state: MainState) {
    val password = state.youngPassword
    // A null youngPassword means young mode is off.
    if (password == null) {
        // No Bundle is passed, and the callback gets mode 0, the turn-on path.
        navigator.navigate("mine/youngPassword", null, 0, YoungModeCallback(controller, 0))
    } else {
        // The stored password travels under the key "password" so the entry can be checked against
        // it; mode 1 marks the turn-off path.
        navigator.navigate("mine/youngPassword", android.os.Bundle().apply { putString("password", password) }, 0,
            YoungModeCallback(controller, 1))
    }
}

@Composable
fun YoungPage() {
    // Destructuring returns early and draws nothing when mainState gives null.
    val (controller, state) = mainState() ?: return
    val navigator = rememberNavigator()
    // Young mode counts as on whenever a password is stored, and both the status text and the
    // button label follow this flag.
    val on = state.youngPassword != null
    MinePageFrame("青少年模式") {
        Text(if (on) "青少年模式已开启" else "青少年模式未开启", style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(vertical = 16.dp))
        Text("开启青少年模式后，语音房、动态和消息将不可使用，关闭需输入设置的密码。", color = Color.Gray)
        Button(onClick = { openPassword(navigator, controller, state) }, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text(if (on) "关闭青少年模式" else "开启青少年模式")
        }
    }
}

@Composable
fun YoungMinePage() {
    val (controller, state) = mainState() ?: return
    val navigator = rememberNavigator()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Spacer(Modifier.height(30.dp))
        Text(state.user?.nickname ?: "", style = MaterialTheme.typography.titleLarge)
        Text("ID:${state.user?.account ?: ""}", color = Color.Gray)
        Text("青少年模式已开启", Modifier.padding(vertical = 16.dp))
        // openPassword still chooses by the stored password, so with none stored this button opens
        // the set-password path.
        Button(onClick = { openPassword(navigator, controller, state) }, modifier = Modifier.fillMaxWidth()) { Text("关闭青少年模式") }
    }
}

@Composable
fun YoungMask() {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text("青少年模式下无法使用该功能")
    }
}

/**
 * YoungPasswordScene's content (ComposableSlot kind 3): with no password, a new one entered twice
 * (at least 4 characters, the same both times) is the scene's result; with one, the entry must
 * match it and the result is true.
 */
@Composable
fun YoungPasswordPage(password: String?) {
    val navigator = rememberNavigator()
    // Both entries survive recomposition; again is read only when no password is given.
    val code = remember { mutableStateOf("") }
    val again = remember { mutableStateOf("") }
    MinePageFrame(if (password == null) "设置密码" else "输入密码") {
        OutlinedTextField(code.value, { code.value = it }, Modifier.fillMaxWidth(), label = { Text("密码") },
            visualTransformation = PasswordVisualTransformation(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
        // The confirmation field appears only when a new password is being set.
        if (password == null) {
            OutlinedTextField(again.value, { again.value = it }, Modifier.fillMaxWidth(), label = { Text("确认密码") },
                visualTransformation = PasswordVisualTransformation(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
        }
        // The checks run in order and the first match wins. When setting, "1234" and "1235" pass
        // the length checks and hit the mismatch toast. Checking against "1234", the entry "12"
        // gives 请输入密码, "12345" gives 密码错误, and "1234" finishes with true.
        Button(onClick = {
            when {
                code.value.length < 4 -> Toast.show("请输入密码")
                password == null && again.value.length < 4 -> Toast.show("请确认密码")
                password == null && code.value != again.value -> Toast.show("两次输入密码不一致")
                // The new password itself becomes the scene's result.
                password == null -> navigator.scene?.finishWithResult(code.value)
                code.value != password -> Toast.show("密码错误")
                else -> navigator.scene?.finishWithResult(true)
            }
        }, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) { Text("确定") }
    }
}
