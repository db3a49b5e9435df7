/*
 * Checks the user's mute records before a pending message goes out, then sends one effect to the
 * controller. A permanent mute shows a message dialog, a timed mute shows a countdown, and no mute
 * forwards the stored message as a SendMessageIntent.
 */
package app.room.data

import api.UserApi2
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

internal class CheckMuteStateJob(
    private val muteConfig: RoomEvent,
    private val repo: YoungModeController,
) : suspend (CoroutineScope) -> Unit {
    constructor(muteConfig: RoomEvent, repo: YoungModeController, completion: Any?) : this(muteConfig, repo)

    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.create(UserApi2::class.java)
        val states = api.getMutedUsers().getDataOrThrow() ?: return
        // Only the first record with type 0 counts; if there is none, nothing is sent.
        val mic = states.firstOrNull { it.type == 0 } ?: return
        val intent = if (mic.muted == 1) {
            if (mic.permanent == 1) {
                ShowMsgDialog("您已被永久禁言，不能发送消息")
            } else {
                // A missing time becomes 0L; the early return skips the shared send below.
                repo.sendEffect(ShowMutedCountdown(mic.time ?: 0L))
                return
            }
        } else {
            // The event must be a SendMessageEvent, or this cast throws ClassCastException.
            val config = muteConfig as SendMessageEvent
            SendMessageIntent(config.content, config.contentType, config.extra)
        }
        repo.sendEffect(intent)
    }
}
