/*
 * Fetches one user's info on the IO dispatcher and reports it through the callback, passing null
 * instead of throwing when the fetch fails.
 */
package app.im

import com.bradetor.lantaren.library.entities.UserInfoSimplify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.Continuation

// 加载单个用户信息，失败时回调 null
class SingleUserInfoLoader(private val userId: String, private val callback: (UserInfoSimplify?) -> Unit) : suspend (CoroutineScope) -> Unit {
    /** ChatManager.resolveSender: (callback, userId, completion). */
    constructor(callback: (UserInfoSimplify?) -> Unit, userId: String, completion: Continuation<*>?) : this(userId, callback)

    override suspend fun invoke(scope: CoroutineScope) = scope.load()

    suspend fun CoroutineScope.load() {
        var userInfo: UserInfoSimplify? = null
        // supervisorScope returns only once the async finishes, and a failure stays inside the
        // Deferred instead of cancelling the caller.
        val deffer = supervisorScope {
            async(Dispatchers.IO) {
                UserInfoFetchCall(userId).invoke()
            }
        }
        // await rethrows a failed fetch, and runCatching swallows it, so userInfo stays null.
        runCatching {
            userInfo = deffer.await()
        }
        callback(userInfo)
    }
}
