/*
 * Builds the password-change form that UpdatePasswordScene shows. UpdatePasswordContent wraps
 * UpdatePasswordPage in a ComposableLambda that the scene can hold as its content. The page takes
 * the scene's view model from LocalScene and the account's phone from the activity's
 * YoungModeController state. It keeps the code and both password entries in remembered state. Its
 * two buttons dispatch PasswordEvent.SendCode and PasswordEvent.Submit, the second only after the
 * local checks pass.
 */
package password

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.core.LocalScene
import app.room.data.MainState
import app.room.data.YoungModeController
import com.bradetor.lantaren.mine.security.password.UpdatePasswordScene
import kotlinx.coroutines.flow.StateFlow
import minepage.MinePageFrame
import toast.Toast

/** UpdatePasswordScene's content: a code sent to the bound phone, the new password twice. */
object UpdatePasswordContent {
    private val body: @Composable () -> Unit = { UpdatePasswordPage() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(1_332_547_884, true, body)
}

@Suppress("UNCHECKED_CAST")
@Composable
fun UpdatePasswordPage() {
    // Any other scene in LocalScene, or none, renders nothing.
    val scene = LocalScene.current as? UpdatePasswordScene ?: return
    val viewModel = scene.viewModel.value
    // Keyed on scene, so the activity-scoped controller is looked up again only when the scene
    // changes.
    val main = remember(scene) { ViewModelProvider(scene.requireActivity())[YoungModeController::class.java] }
    val user by (main.state as StateFlow<MainState>).collectAsState()
    val code = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val again = remember { mutableStateOf("") }
    // With no user or no phone, an empty string is shown, and SendCode carries it unchanged.
    val phone = user.user?.phone ?: ""
    MinePageFrame("修改密码") {
        Text("验证码将发送至 $phone", Modifier.padding(vertical = 8.dp))
        OutlinedTextField(code.value, { code.value = it }, Modifier.fillMaxWidth(), label = { Text("验证码") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        TextButton(onClick = { viewModel.dispatch(PasswordEvent.SendCode(phone)) }) { Text("获取验证码") }
        OutlinedTextField(password.value, { password.value = it }, Modifier.fillMaxWidth(), label = { Text("新密码") },
            visualTransformation = PasswordVisualTransformation())
        OutlinedTextField(again.value, { again.value = it }, Modifier.fillMaxWidth(), label = { Text("确认新密码") },
            visualTransformation = PasswordVisualTransformation())
        Button(onClick = {
            when {
                // Checks run in order and only the first failure shows a toast: code "1234" with
                // password "abc12" (5 characters) stops at the length check, even if the
                // confirmation differs, while exactly 6 characters passes it.
                code.value.isEmpty() -> Toast.show("请输入验证码")
                password.value.length < 6 -> Toast.show("密码至少6位")
                password.value != again.value -> Toast.show("两次输入的密码不一致")
                else -> viewModel.dispatch(PasswordEvent.Submit(code.value, password.value))
            }
        }, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) { Text("确认修改") }
    }
}
