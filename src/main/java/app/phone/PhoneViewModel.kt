package app.phone

import api.UserApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import toast.Toast

/** A code to the new phone (user/send_code/{phone}). */
class SendPhoneCode(val phone: String) : UiEvent

/** The new phone and the code sent to it. */
class PhoneEvent(val phone: String, val code: String) : UiEvent

/** Whether a code has been sent. */
data class PhoneState(val codeSent: Boolean = false) : UiState

/**
 * 更换手机号 (UpdatePhoneScene): sends a code to the new phone. api/ has no call that changes the bound
 * phone, so a PhoneEvent stops here: nothing is sent and the scene stays.
 */
class PhoneViewModel : BaseViewModel<PhoneState, UiEvent>() {
    override fun createInitialState() = PhoneState()

    override fun handleEvent(event: UiEvent) {
        if (event is SendPhoneCode) {
            launch({ Toast.show(it.message ?: "发送失败") }) {
                ApiClient.create(UserApi::class.java).sendVerificationCode(event.phone).getDataOrThrow()
                reduceState { it.copy(codeSent = true) }
                Toast.show("验证码已发送")
            }
        }
    }

    /** ActionLambda 23's call: the checked form goes in as an event. */
    fun send(event: UiEvent) = dispatch(event)
}
