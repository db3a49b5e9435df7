/*
 * Requests the unread count through a NoticeApi client and writes the returned string into the
 * shared text state. A null payload returns early and leaves the previous text unchanged.
 */
package app.ui

import androidx.compose.runtime.MutableState
import api.NoticeApi
import app.core.ApiClient
import com.bradetor.lantaren.library.entities.BaseResult
import kotlinx.coroutines.CoroutineScope

class FetchTextCoroutine(
    val text: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.create(NoticeApi::class.java)
        val result = api.getUnreadCount()
        val data = (result as BaseResult<*>).getDataOrThrow() as String? ?: return
        this.text.value = data
    }
}
