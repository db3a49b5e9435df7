package user

import api.UserApi2
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import com.bradetor.lantaren.library.entities.UserInfo
import kotlinx.coroutines.flow.StateFlow

/** The signed-in user's info as the profile editor shows it. */
class UserUiState(val userInfo: UserInfo?) : UiState

/** The signed-in user (GET user/info), shared by the profile editing scenes; load() reads it again. */
class UserViewModel : BaseViewModel<UserUiState, UiEvent>() {
    val uiState: StateFlow<UserUiState> get() = state

    init {
        // The user is loaded once at creation and then again after every profile save, for as long
        // as the view model's scope lives.
        load()
        launch(null) { ProfileChanges.flow.collect { load() } }
    }

    override fun createInitialState() = UserUiState(null)

    override fun handleEvent(event: UiEvent) {}

    fun load() {
        launch(null) {
            // getDataOrThrow throws on a failed result, so reduceState is not reached and the
            // state keeps the last user.
            val info = ApiClient.create(UserApi2::class.java).getUserInfo("").getDataOrThrow()
            reduceState { UserUiState(info) }
        }
    }
}
