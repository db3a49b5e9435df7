/*
 * Draws the login flow's screens in Compose and exposes the root screen to Java as a composable
 * lambda. LoginScreen reads the page and countdown from the view model's state flow and keeps the
 * phone, the secret and the agreement flag in remembered state. It then either draws the login
 * form itself or hands over to AccountPage. The button and link handlers are action objects that
 * receive the MutableState holders themselves, not their current strings, together with the view
 * model and the agreement validator. Field and Agreement are the shared pieces that both kinds of
 * page draw.
 */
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
import app.login.FormAction
import app.login.LoginViewModel
import app.login.PhoneValidator
import app.login.SubmitValidator
import core.KvStore
import toast.Toast

/** The login scene's content: the login screen with the scene's LoginViewModel. */
object LoginComposables {
    /**
     * The body is built once, so the composable lambda always wraps the same function object.
     */
    private val body: @Composable () -> Unit = { LoginScreen() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1_487_220_371, true, body)
}

/**
 * Page 1 logs in with phone and password, page 2 with phone and SMS code, page 3 registers and
 * page 4 resets the password; the links switch pages through EventDispatchAction (注册 type 2,
 * 忘记密码 type 0, back to page 1 types 3/4). Pages 3 and 4 get their code through PhoneValidator
 * (types 0 and 1: SendCodeEvent2/3) and submit through FormAction (kinds 0 and 1: RegisterEvent,
 * ResetPasswordEvent), which checks the fields and the agreement first.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel = viewModel()) {
    // Delegated collection recomposes the screen whenever the page or the countdown changes.
    val state by viewModel.state.collectAsState()
    // The phone field is prefilled from the MMKV key login_name, or left empty when nothing is
    // stored. It is remembered without a key, so the same holder survives every page switch.
    val phone = remember { mutableStateOf(KvStore.mmkv.decodeString("login_name") ?: "") }
    // Keyed on the page, so moving between password login (page 1) and code login (page 2) starts
    // with an empty field.
    val secret = remember(state.page) { mutableStateOf("") }
    // The agreement starts unchecked each time the screen enters composition.
    val agreed = remember { mutableStateOf(false) }
    // The validator the form actions run before sending: the agreement must be accepted.
    val validator: () -> Boolean = {
        if (!agreed.value) Toast.show("请先阅读并同意《用户协议》和《隐私政策》")
        agreed.value
    }
    // Pages 3 and 4 return early into AccountPage, which gets the same phone and agreed holders,
    // so both values carry over. Any page value other than 2, 3 or 4 draws the password form.
    if (state.page == 3 || state.page == 4) return AccountPage(viewModel, phone, validator, agreed, state.page == 3, state.countdown)
    val codePage = state.page == 2
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Spacer(modifier = Modifier.height(48.dp))
            Text(text = if (codePage) "验证码登录" else "密码登录", style = MaterialTheme.typography.headlineSmall)
            Field(phone, "手机号码", "请输入手机号码", KeyboardType.Phone)
            if (codePage) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Field(secret, "验证码", "请输入验证码", KeyboardType.Number, Modifier.weight(1f))
                    // PhoneValidator type 2 requests the login code. The button stays disabled
                    // while the countdown is above 0 and shows the remaining seconds instead, for
                    // example 42s.
                    TextButton(onClick = PhoneValidator(validator, phone, viewModel, 2), enabled = state.countdown == 0) {
                        Text(if (state.countdown > 0) "${state.countdown}s" else "获取验证码")
                    }
                }
            } else {
                Field(secret, "密码", "请输入密码", KeyboardType.Password)
            }
            // SubmitValidator kind 1 submits a code login and kind 0 a password login. Both are
            // given the same phone and secret holders.
            Button(onClick = SubmitValidator(phone, secret, validator, viewModel, if (codePage) 1 else 0), modifier = Modifier.fillMaxWidth()) {
                Text("登录")
            }
            Row {
                // The mode link dispatches type 6 on the code page and type 1 on the password
                // page. Its label names the other login mode.
                TextButton(onClick = EventDispatchAction(viewModel, if (codePage) 6 else 1)) {
                    Text(if (codePage) "密码登录" else "验证码登录")
                }
                TextButton(onClick = EventDispatchAction(viewModel, 2)) { Text("注册") }
                TextButton(onClick = EventDispatchAction(viewModel, 0)) { Text("忘记密码") }
            }
            Agreement(agreed)
        }
    }
}

/** Register (page 3) or reset password (page 4): phone, code, (new) password twice. */
@Composable
private fun AccountPage(viewModel: LoginViewModel, phone: MutableState<String>, validator: () -> Boolean, agreed: MutableState<Boolean>, register: Boolean, countdown: Int) {
    // The code and both password holders below are keyed on register, so switching between
    // register and reset clears them, while the phone stays as typed.
    val code = remember(register) { mutableStateOf("") }
    val password = remember(register) { mutableStateOf("") }
    val confirm = remember(register) { mutableStateOf("") }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Spacer(modifier = Modifier.height(48.dp))
            Text(text = if (register) "注册账号" else "重置密码", style = MaterialTheme.typography.headlineSmall)
            Field(phone, "手机号码", "请输入手机号码", KeyboardType.Phone)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Field(code, "验证码", "请输入验证码", KeyboardType.Number, Modifier.weight(1f))
                // The countdown comes from the shared state, so a countdown started on the login
                // code page also disables this button.
                TextButton(onClick = PhoneValidator(validator, phone, viewModel, if (register) 0 else 1), enabled = countdown == 0) {
                    Text(if (countdown > 0) "${countdown}s" else "获取验证码")
                }
            }
            Field(password, if (register) "密码" else "新密码", if (register) "请输入密码" else "请输入新密码", KeyboardType.Password)
            Field(confirm, "确认密码", "请再次输入密码", KeyboardType.Password)
            // The validator is handed on rather than called here, so the agreement is checked only
            // when the button is clicked.
            Button(onClick = FormAction(phone, code, password, confirm, validator, viewModel, if (register) 0 else 1), modifier = Modifier.fillMaxWidth()) {
                Text(if (register) "注册" else "确定")
            }
            TextButton(onClick = EventDispatchAction(viewModel, if (register) 3 else 4)) { Text("返回登录") }
            Agreement(agreed)
        }
    }
}

@Composable
private fun Agreement(agreed: MutableState<Boolean>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The checkbox writes straight into the shared agreed holder, which the validator reads at
        // click time.
        Checkbox(checked = agreed.value, onCheckedChange = { agreed.value = it })
        Text("我已阅读并同意《用户协议》和《隐私政策》", style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
private fun Field(value: MutableState<String>, label: String, hint: String, type: KeyboardType, modifier: Modifier = Modifier.fillMaxWidth()) {
    // A Password keyboard type also masks the text; every other type is shown plain. Callers that
    // pass Modifier.weight(1f) replace the default full width, so the field shares its row with
    // the code button.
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
