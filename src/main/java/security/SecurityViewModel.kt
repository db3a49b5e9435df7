package security

import app.actions3.LogoutTask
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import kotlinx.coroutines.launch
import toast.Toast

/** The security hub's events: Load asks to cancel the account (the confirmation shows), Confirm cancels it, Dismiss keeps it. */
sealed class SecurityEvent : UiEvent {
    object Load : SecurityEvent()
    object Confirm : SecurityEvent()
    object Dismiss : SecurityEvent()
}

/** Whether the cancel-account confirmation shows. */
data class SecurityState(val confirming: Boolean = false) : UiState

/**
 * 账号与安全: cancelling the account asks first (Load); Confirm runs LogoutTask (settings/unsubscribe,
 * "注销成功！", then the main view model logs out, which opens the login screen).
 */
class SecurityViewModel : BaseViewModel<SecurityState, UiEvent>() {
    override fun createInitialState() = SecurityState()

    override fun handleEvent(event: UiEvent) {
        when (event) {
            // Shows the confirmation; nothing is sent yet.
            SecurityEvent.Load -> reduceState { it.copy(confirming = true) }
            SecurityEvent.Dismiss -> reduceState { it.copy(confirming = false) }
            SecurityEvent.Confirm -> {
                // The dialog closes before the request starts, so it is gone while the
                // cancellation runs.
                reduceState { it.copy(confirming = false) }
                // A failure toasts its message, or 注销失败 when it has none; what happens on success
                // is left to LogoutTask.
                launch({ Toast.show(it.message ?: "注销失败") }) { LogoutTask().logout() }
            }
        }
    }
}
