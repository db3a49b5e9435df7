package app.fans

import api.UserApi2
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * Following a fan back (ClickAttention): follow/{account} toggles the follow, then the list loads
 * again (the fan shows as mutual). `completion` is unused (the coroutine is made by launch).
 */
class PoolKey(private val event: FansEvent, private val viewModel: FansViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiClient.create(UserApi2::class.java).unfollow((event as ClickAttention).user.account).getDataOrThrow()
        viewModel.stateHolder.load(true)
    }
}
