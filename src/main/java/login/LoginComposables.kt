package login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.login.EventDispatchAction
import app.login.LoginViewModel
import app.login.PhoneValidator
import app.login.SubmitValidator
import core.KvStore
import toast.Toast

/** The login scene's content: the login screen with the scene's LoginViewModel. */
object LoginComposables {
    private val body: @Composable () -> Unit = { LoginScreen() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1_487_220_371, true, body)
}

/**
 * Page 1 logs in with phone and password, page 2 with phone and SMS code; the links switch pages
 * through EventDispatchAction. Register and reset password (pages 3 and 4) submit through FormAction
 * (kinds 0 and 1), which stays out of the build: its third case (the charge submit) needs
 * ChargeController/ClickSubmitEvent and NavigationAction, which opens ChargeDialog, whose charge
 * screen exists nowhere yet. So no link opens them; their view-model side (RegisterEvent,
 * ResetPasswordEvent, SendCodeEvent2/3) works and AccountTest drives it.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel = viewModel()) {
    val state by viewModel.state.collectAsState()
    val phone = remember { mutableStateOf(KvStore.mmkv.decodeString("login_name") ?: "") }
    val secret = remember(state.page) { mutableStateOf("") }
    val agreed = remember { mutableStateOf(false) }
    // The validator the form actions run before sending: the agreement must be accepted.
    val validator: () -> Boolean = {
        if (!agreed.value) Toast.show("请先阅读并同意《用户协议》和《隐私政策》")
        agreed.value
    }
    val codePage = state.page == 2
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Spacer(modifier = Modifier.height(48.dp))
            Text(text = if (codePage) "验证码登录" else "密码登录", style = MaterialTheme.typography.headlineSmall)
            Field(phone, "手机号码", "请输入手机号码", KeyboardType.Phone)
            if (codePage) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Field(secret, "验证码", "请输入验证码", KeyboardType.Number, Modifier.weight(1f))
                    TextButton(onClick = PhoneValidator(validator, phone, viewModel, 2), enabled = state.countdown == 0) {
                        Text(if (state.countdown > 0) "${state.countdown}s" else "获取验证码")
                    }
                }
            } else {
                Field(secret, "密码", "请输入密码", KeyboardType.Password)
            }
            Button(onClick = SubmitValidator(phone, secret, validator, viewModel, if (codePage) 1 else 0), modifier = Modifier.fillMaxWidth()) {
                Text("登录")
            }
            TextButton(onClick = EventDispatchAction(viewModel, if (codePage) 6 else 1)) {
                Text(if (codePage) "密码登录" else "验证码登录")
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = agreed.value, onCheckedChange = { agreed.value = it })
                Text("我已阅读并同意《用户协议》和《隐私政策》", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

@Composable
private fun Field(value: MutableState<String>, label: String, hint: String, type: KeyboardType, modifier: Modifier = Modifier.fillMaxWidth()) {
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it },
        modifier = modifier,
        label = { Text(label) },
        placeholder = { Text(hint) },
        singleLine = true,
        visualTransformation = if (type == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = type),
    )
}
