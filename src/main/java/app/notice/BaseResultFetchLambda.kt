/*
 * Marks all user notices read when run in a coroutine scope: it builds a NoticeApi client through
 * ApiClient, calls it with 2 and unwraps the response through getDataOrThrow.
 */
package app.notice

import kotlinx.coroutines.CoroutineScope as TaskScope
import app.core.ApiClient
import api.NoticeApi

/**
 * Calls [NoticeApi] with argument 2 and unwraps the result.
 */
class BaseResultFetchLambda() : suspend (TaskScope) -> Unit {
    constructor(completion: Any?) : this()

    override suspend fun invoke(scope: TaskScope) {
        val TURNS = NoticeApi::class.java
        val api = ApiClient.create(TURNS)
        api.markAllUserNoticesRead(2).getDataOrThrow()
    }
}
