package app.chat

import app.room.data.MainState
import com.bradetor.lantaren.library.entities.UserInfo

/**
 * A merged state reducer carrying a loaded user; `kind` picks the state it updates. Only the
 * kinds the compiled callers use are written.
 */
class UserInfoEvent(private val user: UserInfo, private val kind: Int) : (Any?) -> Any? {
    /**
     * Mask 14 keeps the three arguments after user at their current values, so only user changes.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        // FetchUserInfoJob: the main state's user.
        2 -> MainState.copy(state as MainState, user, null, false, false, 14)
        else -> throw IllegalStateException("UserInfoEvent kind $kind is not written")
    }
}
