/*
 * Runs as a view model's coroutine body: it fetches one month's detail for the refresh event's id,
 * and either outcome writes a new EarningDetailState with false as its first value.
 */
package app.earnings

import api.AnchorCenterApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

/** Loads the anchor's monthly earnings (anchor_centre/month/detail/{userId}) into EarningDetailState. */
class EarningDetailLoader(
    private val event: ActionEvent,
    private val viewModel: EarningDetailViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Any event other than PullRefreshEvent fails this cast, and the catch below turns
            // that failure into a toast.
            val detail = ApiClient.create(AnchorCenterApi::class.java).getMonthDetail((event as PullRefreshEvent).id).getDataOrThrow()
            viewModel.setState { EarningDetailState(false, detail) }
        } catch (e: Exception) {
            // A failure keeps the previously loaded month detail and changes only the flag.
            viewModel.setState { EarningDetailState(false, (it as EarningDetailState).monthDetail) }
            toast.Toast.show(e.message)
        }
    }
}
