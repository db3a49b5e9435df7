package app.im

import app.core.ApiClient
import com.bradetor.lantaren.library.entities.UserInfoSimplify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import api.UserApi2
import kotlin.coroutines.Continuation

/**
 * Result keeps the order of userIds, skipping any user whose request failed; callback gets an
 * empty list if all fail or userIds is empty.
 */
class UserInfoBatchLoader(
    private val userIds: List<String>,
    private val callback: (List<UserInfoSimplify>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    constructor(userIds: List<String>, callback: (List<UserInfoSimplify>) -> Unit, completion: Continuation<*>?) : this(userIds, callback)

    override suspend fun invoke(scope: CoroutineScope) = scope.load()

    suspend fun CoroutineScope.load() {
        val result = mutableListOf<UserInfoSimplify>()
        val userApi = ApiClient.create(UserApi2::class.java) as UserApi2
        val deferreds = userIds.map { opponentId ->
            async(Dispatchers.IO) {
                // All requests start at once on IO, one per id; a failed one gives null here (a
                // failure thrown out of async would cancel the whole batch).
                runCatching { userApi.getUserInfoSimplified(opponentId).getDataOrThrow() }.getOrNull()
            }
        }
        deferreds.forEach {
            // A failed fetch was swallowed above, so one bad user doesn't stop the rest.
            val data = runCatching { it.await() }.getOrNull()
            data?.let {
                result.add(it)
            }
        }
        callback(result)
    }
}
