/*
 * Builds the phone-change form for UpdatePhoneScene. UpdatePhoneContent wraps UpdatePhonePage as
 * the scene's content. The page keeps the new number and the code in remembered state. Its code
 * button dispatches SendPhoneCode, and its confirm button calls send with a PhoneEvent.
 */
package phone

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.LocalScene
import app.phone.PhoneEvent
import app.phone.SendPhoneCode
import com.bradetor.lantaren.mine.security.phone.UpdatePhoneScene
import minepage.MinePageFrame
import toast.Toast

/** The phone scene's view model is the phone view model (PhoneEvent(phone, code)). */
typealias UpdatePhoneViewModel = app.phone.PhoneViewModel

/** UpdatePhoneScene's content: the new phone and the code sent to it, checked as ActionLambda 23 does. */
object UpdatePhoneContent {
    private val body: @Composable () -> Unit = { UpdatePhonePage() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(596_308_536, true, body)
}

@Composable
fun UpdatePhonePage() {
    // Outside UpdatePhoneScene nothing renders.
    val scene = LocalScene.current as? UpdatePhoneScene ?: return
    val viewModel = scene.viewModel.value
    // Both fields start empty and reset whenever the page leaves composition.
    val phone = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    MinePageFrame("更换手机号") {
        OutlinedTextField(phone.value, { phone.value = it }, Modifier.fillMaxWidth(), label = { Text("新手机号") })
        // Only emptiness is checked here: any non-empty text, such as "abc", is sent as the
        // number.
        TextButton(onClick = {
            if (phone.value.isEmpty()) Toast.show("请输入手机号码") else viewModel.dispatch(SendPhoneCode(phone.value))
        }) { Text("获取验证码") }
        OutlinedTextField(code.value, { code.value = it }, Modifier.fillMaxWidth(), label = { Text("验证码") })
        Button(onClick = {
            when {
                // The number is checked before the code, so with both fields empty only the number
                // toast appears.
                phone.value.isEmpty() -> Toast.show("请输入手机号码")
                code.value.isEmpty() -> Toast.show("请输入验证码")
                else -> viewModel.send(PhoneEvent(phone.value, code.value))
            }
        }, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) { Text("确定") }
    }
}
