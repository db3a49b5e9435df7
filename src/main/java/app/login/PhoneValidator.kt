/*
 * Guards a send-code request. The caller's validator runs first, then the phone text must be
 * non-empty, and only then is an event carrying the phone number dispatched; the type picks the
 * event class.
 */
package app.login

import app.core.dispatchEvent
import androidx.compose.runtime.MutableState
import toast.Toast

class PhoneValidator(
    private val validator: () -> Boolean,
    private val phoneNumber: MutableState<String>,
    private val viewModel: LoginViewModel,
    private val type: Int
) : () -> Unit {
    override operator fun invoke() {
        // Type 0 sends SendCodeEvent2, type 1 sends SendCodeEvent3, and any other value sends
        // SendCodeEvent.
        when (type) {
            0 -> {
                // If the validator returns false, nothing happens, not even the empty-phone toast,
                // because the emptiness check sits inside it.
                if (validator()) {
                    if (phoneNumber.value.isEmpty()) {
                        Toast.show("请输入手机号码")
                        return
                    }
                    viewModel.dispatchEvent(SendCodeEvent2(phoneNumber.value))
                }
            }
            1 -> {
                if (validator()) {
                    if (phoneNumber.value.isEmpty()) {
                        Toast.show("请输入手机号码")
                        return
                    }
                    viewModel.dispatchEvent(SendCodeEvent3(phoneNumber.value))
                }
            }
            else -> {
                if (validator()) {
                    if (phoneNumber.value.isEmpty()) {
                        Toast.show("请输入手机号码")
                        return
                    }
                    viewModel.dispatchEvent(SendCodeEvent(phoneNumber.value))
                }
            }
        }
    }
}
