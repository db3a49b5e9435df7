package app.fans

import api.UserApi2
import app.core.ApiClient
import app.core.FlagValue
import com.bradetor.lantaren.library.entities.BasicUserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * A fan's attention button (ClickAttention): follow/{account} toggles following that fan, then the
 * fan's row shows the new state (followed back, or not any more).
 */
class PoolKey(private val event: FansEvent, private val viewModel: FansViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = (event as ClickAttention).user
        try {
            ApiClient.create(UserApi2::class.java).toggleFollow(user.account).getDataOrThrow()
        } catch (e: Exception) {
            // On failure the toast shows the message and the state is left as it was.
            toast.Toast.show(e.message)
            return
        }
        // Every row whose account matches is updated, not only the first one.
        viewModel.reduceState { state ->
            val fans = state as FansState
            val list = fans.list.map { fan ->
                if (fan is BasicUserInfo && fan.account == user.account) {
                    // A null follow counts as not followed, so it becomes true.
                    BasicUserInfo.withFollow(fan, FlagValue(fan.follow?.value != true))
                } else {
                    fan
                }
            }
            // refreshing and hasMore are carried over unchanged.
            FansState(list, fans.refreshing, fans.hasMore)
        }
    }
}
