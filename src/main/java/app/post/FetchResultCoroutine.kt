/*
 * Deletes a post through DynamicApi and, after the request returns its data, reports the result to
 * the view model as a DeleteResultUpdate.
 */
package app.post

import api.DynamicApi
import app.core.ApiClient
import app.state.DeleteResultUpdate
import kotlinx.coroutines.CoroutineScope

class FetchResultCoroutine(
    private val state: DeleteDynamic,
    private val callback: ActionHandlerViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dynamicApi = ApiClient.create(DynamicApi::class.java)
        // A state that is not a DeleteDynamicById throws ClassCastException here. That exception,
        // or one from the request, ends the coroutine before handleEvent runs.
        dynamicApi.deletePost((state as DeleteDynamicById).dynamicId).getDataOrThrow()
        callback.handleEvent(DeleteResultUpdate(17, state))
    }
}
