package sign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.MissionApi
import app.core.ApiClient
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import toast.Toast

/**
 * View model of the sign-in dialog: signIn() checks in today (PUT mission/sign_in); on success it
 * toasts "已签到" and emits the SignIn result on effectFlow (the dialog closes on any effect); on
 * failure it toasts the error and the dialog stays.
 */
class SignViewModel : ViewModel() {
    /**
     * Buffered, so send in signIn does not wait for the dialog to collect. Each effect reaches
     * only one collector.
     */
    private val effects = Channel<Any>(Channel.BUFFERED)

    val effectFlow: Flow<Any> = effects.receiveAsFlow()

    fun signIn() {
        viewModelScope.launch {
            val result = runCatching { ApiClient.create(MissionApi::class.java).signIn().getDataOrThrow() }
            result.onSuccess {
                Toast.show("已签到")
                // Null data still sends Unit, so every successful sign-in emits an effect.
                effects.send(it ?: Unit)
            }.onFailure { Toast.show(it.message ?: "签到失败") }
        }
    }
}
