package password

import api.UserApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import toast.Toast

/** The password form's events: a code to the account's phone, then the change with that code. */
sealed class PasswordEvent : UiEvent {
    class SendCode(val phone: String) : PasswordEvent()
    class Submit(val code: String, val newPassword: String) : PasswordEvent()
}

/** Whether a code has been sent (the field for it is in use). */
data class PasswordState(val codeSent: Boolean = false) : UiState

/**
 * 修改密码: user/send_code/{phone}, then POST settings/update/password {code, newPassword}; changed, "修改成功"
 * and an effect (the scene closes).
 */
class UpdatePasswordViewModel : BaseViewModel<PasswordState, UiEvent>() {
    override fun createInitialState() = PasswordState()

    override fun handleEvent(event: UiEvent) {
        val api = ApiClient.create(UserApi::class.java)
        val failed: (Throwable) -> Unit = { Toast.show(it.message ?: "请求失败") }
        when (event) {
            is PasswordEvent.SendCode -> launch(failed) {
                api.sendVerificationCode(event.phone).getDataOrThrow()
                reduceState { it.copy(codeSent = true) }
                Toast.show("验证码已发送")
            }
            is PasswordEvent.Submit -> launch(failed) {
                api.updatePassword(mapOf("code" to event.code, "newPassword" to event.newPassword)).getDataOrThrow()
                Toast.show("修改成功")
                sendEffect(event)
            }
        }
    }
}
