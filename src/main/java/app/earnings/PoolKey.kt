/*
 * Runs as a view model's coroutine body: AnchorCenterState's second value is true while the
 * request runs and goes back to false on both success and failure.
 */
package app.earnings

import api.AnchorCenterApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

/** Loads the anchor centre's list (anchor_centre/get/list) into AnchorCenterState. */
class PoolKey(private val viewModel: AutoRefreshViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState { AnchorCenterState((it as AnchorCenterState).list, true) }
        try {
            val list = ApiClient.create(AnchorCenterApi::class.java).getAnchorCenterList().getDataOrThrow()
            // A null list from the server becomes an empty list, so this state write does not
            // store null.
            viewModel.setState { AnchorCenterState(list ?: emptyList<Any>(), false) }
        } catch (e: Exception) {
            // A failure keeps the list shown before, only drops the flag, and toasts the error's
            // message.
            viewModel.setState { AnchorCenterState((it as AnchorCenterState).list, false) }
            toast.Toast.show(e.message)
        }
    }
}
