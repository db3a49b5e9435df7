package app.core

import com.bradetor.lantaren.library.entities.BaseResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A paged list loader: refresh(true) loads page 1 again, refresh(false) the page after the last one
 * loaded (LoadPageDataTask runs the request); the subclass asks for a page and takes the result.
 */
abstract class ListPagingStore<T, K>(private val scope: CoroutineScope) {
    /** The last page loaded (LoadPageDataTask sets it after a success). */
    @JvmField
    var currentPage: Int = 0

    abstract suspend fun loadPage(refresh: Boolean, page: Int): BaseResult<*>

    abstract fun onSuccess(list: List<*>, refresh: Boolean, hasMore: Boolean)

    abstract fun onFailure(error: Throwable)

    @Suppress("UNCHECKED_CAST")
    fun refresh(reset: Boolean) {
        scope.launch {
            try {
                LoadPageDataTask(this@ListPagingStore as ListPagingStore<*, String>, reset, if (reset) 1 else currentPage + 1).run()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onFailure(e)
            }
        }
    }
}
