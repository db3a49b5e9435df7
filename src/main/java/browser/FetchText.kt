/*
 * Loads page HTML for a URL through NoticeApi into the given state; null data leaves the state
 * unchanged.
 */
package browser

import androidx.compose.runtime.MutableState
import api.NoticeApi
import app.core.ApiClient

internal suspend fun fetchText(url: String, onText: MutableState<String>) {
    val html = ApiClient.instance
        .create(NoticeApi::class.java)
        .getLaunchPageContent(url)
        .getDataOrThrow() ?: return
    onText.value = html
}
