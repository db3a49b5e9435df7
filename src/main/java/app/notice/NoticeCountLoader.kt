/*
 * Suspend function object that fetches the unread notice count and passes it to the store's
 * reduceState, wrapped in m0_2 with 12.
 */
package app.notice

import api.NoticeApi
import app.core.ApiHolder
import androidx.compose.ui.platform.m0_2
import kotlinx.coroutines.CoroutineScope

class NoticeCountLoader(private val viewModel: NoticeStore) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: NoticeStore, completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiHolder.create(NoticeApi::class.java)
        val response = api.getUnreadCount()
        // A null count returns early, so the store is left as it was.
        val count = response.getDataOrThrow() ?: return
        viewModel.reduceState(m0_2(12, count))
    }
}
