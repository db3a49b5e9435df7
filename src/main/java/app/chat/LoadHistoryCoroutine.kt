/*
 * Fetches the chat peer's profile (user/info) for the conversation id and stores it as the chat
 * state's user, leaving the other fields unchanged.
 */
package app.chat

import api.UserApi2
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * Part of LoadHistory: loads the chat peer's profile (user/info) into ChatState.user.
 */
class LoadHistoryCoroutine(private val event: LoadHistory, private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(event: UiEvent, viewModel: ChatViewModel, completion: Any?) : this(event as LoadHistory, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val user = ApiClient.create(UserApi2::class.java).getUserInfo(event.conversationId).getDataOrThrow()
        // Mask 7 keeps refreshing, hasMore and list at their current values, so only user is
        // replaced.
        viewModel.reduceState { ChatState.`copy$default`(it as ChatState, false, false, null, user, 7) }
    }
}
