/*
 * Suspending action that loads launch-page content for key "3" into the given Compose state; a
 * null result keeps the previous value, and exceptions from getDataOrThrow reach the calling
 * coroutine.
 */
package app.dialog2

import androidx.compose.runtime.MutableState
import api.NoticeApi
import app.core.ApiHolder
import kotlinx.coroutines.CoroutineScope

class AgreementLoader(private val state: MutableState<kotlin.String?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val agreementResult = ApiHolder.getApi(NoticeApi::class.java).getLaunchPageContent("3")
        val text = agreementResult.getDataOrThrow()
        if (text != null) {
            state.value = text
        }
    }
}
