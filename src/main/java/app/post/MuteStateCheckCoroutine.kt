package app.post

import api.UserApi2
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope
import toast.Toast

/**
 * The feed's mute check (RefreshFeed), after app.room.data.CheckMuteStateJob: asks user/get_muted
 * and looks only at the type 0 entry. A timed mute posts its countdown (a missing time counts as 0),
 * a permanent one shows its message; when not muted nothing happens.
 */
internal class MuteStateCheckCoroutine(private val vm: FeedViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(vm: FeedViewModel, completion: Any?) : this(vm)

    override suspend fun invoke(scope: CoroutineScope) {
        val states = ApiClient.create(UserApi2::class.java).getMutedUsers().getDataOrThrow() ?: return
        // Only the type 0 entry counts. A null response or a missing entry means nothing happens.
        val mic = states.firstOrNull { it.type == 0 } ?: return
        if (mic.muted != 1) return
        // permanent is checked first, so a permanent mute never posts a countdown.
        if (mic.permanent == 1) Toast.show("您已被永久禁言，不能发送消息")
        else vm.sendEffect(ShowMutedCountdown(mic.time ?: 0L))
    }
}
