package app.login

import app.core.BaseViewModel
import app.core.UiEvent
import core.KvStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import toast.Toast

/**
 * The login screen's view model: password and code login, sending codes (with a countdown),
 * registering and resetting the password. A success saves the session (MMKV token, user_id)
 * and sends a LoginSuccessEvent effect.
 */
class LoginViewModel : BaseViewModel<BindCardViewModel, UiEvent>() {

    /** Seconds to wait after a code was sent before another can be sent. */
    val remaining: Int = 60

    /**
     * The running send-code job. While it is active, sendCode ignores new requests, so only one
     * code send and countdown runs at a time.
     */
    private var countdownJob: Job? = null

    /** The view model's effects (LoginSuccessEvent), read once by the scene that collects them. */
    val events: Flow<Any>
        get() = effectFlow

    override fun createInitialState(): BindCardViewModel = BindCardViewModel(1, 0)

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is SubmitEvent2 -> launch(::showError) { LoginByPassword(event.phone, event.password, this@LoginViewModel).login() }
            is SubmitEvent -> launch(::showError) { loginCoroutine(this, event.phone, event.code, this@LoginViewModel) }
            is SendCodeEvent -> sendCode(event.phone)
            is SendCodeEvent2 -> sendCode(event.phone)
            is SendCodeEvent3 -> sendCode(event.phone)
            is RegisterEvent -> launch(::showError) { RegisterUser(event.phone, event.password, event.code, this@LoginViewModel).register() }
            is ResetPasswordEvent -> launch(::showError) { ResetPassword(event.phone, event.password, event.code, this@LoginViewModel).reset() }
            is NavigationEvent -> reduceState { it.copy(page = event.page) }
            is ResetEvent -> reduceState(StateUpdater(this, 0))
        }
    }

    /** Sends a code unless a countdown is still running. */
    private fun sendCode(phone: String) {
        // A null or finished job lets a new code go out. A tap during the countdown does nothing
        // and shows no message.
        if (countdownJob?.isActive == true) return
        countdownJob = launch(::showError) { CountdownTimer(phone, this@LoginViewModel).start() }
    }

    private fun showError(error: Throwable) {
        // An error with no message still shows a toast, with the generic text.
        Toast.show(error.message ?: "请求失败")
    }

    /** Saves the session: the access token and the account (user id). */
    fun saveLogin(token: String?, account: String?) {
        val kv = KvStore.mmkv
        // The stored pair is written first. The in-memory copies below turn a null token or
        // account into an empty string.
        kv.encode("token", token)
        kv.encode("user_id", account)
        // The session in memory too: the requests that name the user read it (user/info).
        app.core.AppSession.CHINA_CONFIG.token = token ?: ""
        app.core.AppSession.CHINA_CONFIG.userId = account ?: ""
        // The IM signs in with it now, not at its next retry (ChatManager's sync, ImLoginTask).
        (com.didi.drouter.api.DRouter.build(app.room.data.MessageRepository::class.java).getService() as? app.im.ChatManager)?.syncConversations()
    }

    companion object {
        /**
         * A static entry for callers that reach saveLogin through the companion. It only forwards.
         */
        @JvmStatic
        fun saveSession(viewModel: LoginViewModel, token: String?, account: String?) = viewModel.saveLogin(token, account)
    }
}
