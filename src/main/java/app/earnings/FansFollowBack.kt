package app.earnings

import api.UserApi2
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * Following a fan back from the fans club (ClickAttentionEvent): follow/{account} toggles the
 * follow, then the club's list loads again. Written for AnchorFansViewModel while the first
 * commit's RoomIdSearch (a raw coroutine state machine) is held out; `completion` is unused.
 */
class FansFollowBack(private val event: AnchorEvent, private val viewModel: AnchorFansViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Failures are not caught here; they reach the launching scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed toggle throws before the refresh, so the list reloads only after a success.
        ApiClient.create(UserApi2::class.java).toggleFollow((event as ClickAttentionEvent).user.userId.toString()).getDataOrThrow()
        viewModel.eventTracker.refresh(true)
    }
}
