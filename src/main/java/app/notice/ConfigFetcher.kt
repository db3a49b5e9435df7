/*
 * Suspend function object that asks the notice API to mark all user notices read with argument 1.
 * Any data returned is discarded.
 */
package app.notice

import api.NoticeApi
import app.core.ApiHolder
import kotlinx.coroutines.CoroutineScope

class ConfigFetcher() : suspend (CoroutineScope) -> Unit {
    constructor(completion: Any?) : this()

    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiHolder.create(NoticeApi::class.java)
        val response = api.markAllUserNoticesRead(1)
        response.getDataOrThrow()
    }
}
