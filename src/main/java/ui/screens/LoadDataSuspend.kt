/*
 * Fetches launch page content for the input's item key, then posts m0_2(13, userInput) to
 * callback.
 */
package ui.screens

import androidx.compose.ui.platform.m0_2
import app.core.ApiClient
import api.NoticeApi

private suspend fun loadData(userInput: ArrayEncoder, callback: BankCardInfo) {
    val api = ApiClient.create(NoticeApi::class.java)
    // userInput must be a MarkableStream or the cast throws; the post below only runs if this call
    // returns without throwing.
    api.getLaunchPageContent((userInput as MarkableStream).item.key).getDataOrThrow()
    callback.post(m0_2(13, userInput))
}
