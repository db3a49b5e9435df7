package app.core

import com.bradetor.lantaren.library.entities.BaseResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import params.ParamMap

/**
 * One paged request of a view model whose pages are not plain lists (a leaderboard's RankObj):
 * refresh(true) loads page 1 again, refresh(false) the page after the last one loaded (ignored while
 * a load runs); loadPage makes the request with cache (the request's body) and onSuccess gets the
 * reply's data and whether it was the first page; onFailure gets what went wrong.
 */
abstract class PagingStore<T>(private val scope: CoroutineScope) {
    @JvmField
    val cache: ParamMap = ParamMap()

    @JvmField
    var currentPage: Int = 0

    private var job: Job? = null

    /** The reply of page (a BaseResult of T). */
    abstract suspend fun loadPage(page: Int): Any?

    abstract fun onSuccess(data: T?, isFirst: Boolean)

    abstract fun onFailure(error: Throwable)

    @Suppress("UNCHECKED_CAST")
    fun refresh(first: Boolean) {
        // Load-more during a running load is dropped; a first load cancels the running one.
        if (!first && job?.isActive == true) return
        if (first) job?.cancel()
        job = scope.launch {
            val page = if (first) 1 else currentPage + 1
            try {
                // A failed reply throws here and goes to onFailure, so currentPage stays
                // unchanged.
                val data = (loadPage(page) as BaseResult<T>).getDataOrThrow()
                // Advanced only after a success, e.g. page 2 failing leaves currentPage 1 for the
                // retry.
                currentPage = page
                onSuccess(data, first)
            } catch (e: CancellationException) {
                // Rethrown so cancellation never reaches onFailure.
                throw e
            } catch (e: Throwable) {
                onFailure(e)
            }
        }
    }
}
