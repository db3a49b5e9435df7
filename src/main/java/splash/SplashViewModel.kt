package splash

import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import core.KvStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The splash's view model: after the launch page has shown for a moment it tells SplashScene where
 * to go (uiEvents): the privacy dialog on first start, else the login scene when no token is saved,
 * else home. The privacy dialog's buttons (ui.screens.ActionHandler) send UiEvent.Primary (agree:
 * remembered in MMKV, then on to login/home) or UiEvent.Secondary (disagree: the app closes).
 */
class SplashViewModel : BaseViewModel<SplashViewModel.State, UiEvent>() {

    /** The splash's state: nothing changes while it shows. */
    object State : UiState

    /** Where the splash goes next (SplashScene.handleEvent), each read once. */
    val uiEvents: Flow<Any>
        get() = effectFlow

    init {
        // Runs in viewModelScope, so no effect is sent if the splash is cleared before the delay
        // ends.
        viewModelScope.launch {
            // The launch page shows for at least LAUNCH_PAGE_MILLIS (1000 ms) before any
            // navigation effect.
            delay(LAUNCH_PAGE_MILLIS)
            // Only the exact string "1" counts as agreed. A missing key reads as null and shows
            // the privacy dialog.
            sendEffect(if (KvStore.mmkv.decodeString(KEY_PRIVACY_AGREED) == "1") next() else SplashEvent.ShowPrivacy)
        }
    }

    override fun createInitialState(): State = State

    override fun handleEvent(event: UiEvent) {
        when (event) {
            ui.screens.UiEvent.Primary -> {
                // Saved before moving on, so later starts skip the privacy dialog.
                KvStore.mmkv.encode(KEY_PRIVACY_AGREED, "1")
                sendEffect(next())
            }
            ui.screens.UiEvent.Secondary -> sendEffect(SplashEvent.Exit)
        }
    }

    /** Logged in (a token saved at login) goes home, else to the login scene. */
    private fun next(): SplashEvent =
        if (KvStore.mmkv.decodeString("token").isNullOrEmpty()) SplashEvent.ToLogin else SplashEvent.ToHome

    companion object {
        const val KEY_PRIVACY_AGREED = "privacy_agreed"
        const val LAUNCH_PAGE_MILLIS = 1000L
    }
}

/** What SplashViewModel tells SplashScene to do. */
enum class SplashEvent { ShowPrivacy, ToLogin, ToHome, Exit }
