/*
 * Checks the phone and second input field before a submit, showing a toast and stopping at the
 * first empty one. It then runs the caller's validator and dispatches a submit event carrying both
 * values.
 */
package app.login

import core.KvStore
import app.core.dispatchEvent
import androidx.compose.runtime.MutableState
import toast.Toast

class SubmitValidator(
    private val phoneNumber: MutableState<String>,
    private val password: MutableState<String>,
    private val validator: () -> Boolean,
    private val viewModel: LoginViewModel,
    private val type: Int
) : () -> Unit {
    override operator fun invoke() {
        when (type) {
            0 -> {
                // Emptiness is checked before the validator, so the validator is called only once
                // both fields are filled.
                if (phoneNumber.value.isEmpty()) {
                    Toast.show("请输入手机号码")
                    return
                }
                if (password.value.isEmpty()) {
                    Toast.show("请输入密码")
                    return
                }
                if (validator()) {
                    // Only type 0 stores the phone under "login_name", and only after the
                    // validator passes and before the event is dispatched.
                    KvStore.storage().encode("login_name", phoneNumber.value)
                    viewModel.dispatchEvent(SubmitEvent2(phoneNumber.value, password.value))
                }
            }
            else -> {
                if (phoneNumber.value.isEmpty()) {
                    Toast.show("请输入手机号码")
                    return
                }
                if (password.value.isEmpty()) {
                    // In this branch the password field holds a verification code, so its toast
                    // asks for a code and SubmitEvent receives it.
                    Toast.show("请输入验证码")
                    return
                }
                if (validator()) {
                    viewModel.dispatchEvent(SubmitEvent(phoneNumber.value, password.value))
                }
            }
        }
    }
}
