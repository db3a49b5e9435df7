/*
 * Likes the target of a ClickLike through LikeApi, then reduces the callback's state with an
 * update built from the same request.
 */
package app.post

import app.api.LikeApi
import app.core.ServiceFactory
import app.reducers.SeatStateUpdate
import kotlinx.coroutines.CoroutineScope

class FetchAndSendCoroutine(val request: ClickLike, val callback: FetchAndSendCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val api = ServiceFactory.create(LikeApi::class.java)
        val body = request.target.id
        // If this call throws, the state update below never runs.
        api.like(body).getDataOrThrow()
        callback.reduceState(SeatStateUpdate(15, request))
    }
}
