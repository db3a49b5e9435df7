/*
 * Sends a ViewUserEvent effect carrying the peer's account and nickname. The scene collecting
 * effectFlow then opens that user's profile.
 */
package app.chat

import app.room.data.ViewUserEvent
import com.bradetor.lantaren.library.entities.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * ListNavigation.openUserProfile: asks the scene to show the chat peer's profile.
 */
class OpenUserProfileCoroutine(private val user: UserInfo, private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(user: UserInfo, viewModel: ChatViewModel, completion: Any?) : this(user, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // A null nickname is sent as an empty string.
        viewModel.sendEffect(ViewUserEvent(user.account.toString(), user.nickname ?: "", 0))
    }
}
