package app.phone

import api.UserApi
import api.UserApi2
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import app.room.data.YoungModeController
import toast.Toast

/** A code to the new phone (user/send_code/{phone}). */
class SendPhoneCode(val phone: String) : UiEvent

/** The new phone and the code sent to it. */
class PhoneEvent(val phone: String, val code: String) : UiEvent

/** Whether a code has been sent. */
data class PhoneState(val codeSent: Boolean = false) : UiState

/**
 * 更换手机号 (UpdatePhoneScene): sends a code to the new phone; a PhoneEvent rebinds the account to it
 * through user/update {phone, code}: "修改成功", the user's info is read again and an effect closes the scene.
 */
class PhoneViewModel : BaseViewModel<PhoneState, UiEvent>() {
    override fun createInitialState() = PhoneState()

    override fun handleEvent(event: UiEvent) {
        if (event is SendPhoneCode) {
            launch({ Toast.show(it.message ?: "发送失败") }) {
                // On failure the toast shows the error and codeSent stays false.
                ApiClient.create(UserApi::class.java).sendVerificationCode(event.phone).getDataOrThrow()
                // Set only after the server accepted the send.
                reduceState { it.copy(codeSent = true) }
                Toast.show("验证码已发送")
            }
        } else if (event is PhoneEvent) {
            launch({ Toast.show(it.message ?: "修改失败") }) {
                // A refused phone or code throws here. The failure toast shows, and no reload or
                // effect follows, so the scene stays open.
                ApiClient.create(UserApi2::class.java).updateUser(mapOf("phone" to event.phone, "code" to event.code)).getDataOrThrow()
                Toast.show("修改成功")
                YoungModeController.instanceRef?.controller?.loadStatus()
                // The PhoneEvent itself goes out as the effect, after the update succeeded and the
                // reload started.
                sendEffect(event)
            }
        }
    }

    /** ActionLambda 23's call: the checked form goes in as an event. */
    fun send(event: UiEvent) = dispatch(event)
}
