package app.core

import androidx.collection.ArrayMap
import com.bradetor.lantaren.library.entities.BaseResult
import com.bradetor.lantaren.library.entities.PageData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One paged list of a view model: refresh(true) loads page 1 again, refresh(false) the next page
 * (ignored while a load runs). loadPage makes the request with params (the list's fixed request
 * entries, set by putOrRemoveCache); onSuccess gets the page's items, whether it was a refresh and
 * whether more pages follow; onFailure gets what went wrong (the page number stays).
 */
abstract class ListPagingStore<T>(private val scope: CoroutineScope) {
    @JvmField
    val params: MutableMap<String, Any?> = ArrayMap()

    private var page = 0
    private var job: Job? = null

    abstract suspend fun loadPage(refresh: Boolean, page: Int): BaseResult<PageData<T>>

    abstract fun onSuccess(list: List<T>, refresh: Boolean, hasMore: Boolean)

    abstract fun onFailure(error: Throwable)

    fun refresh(refresh: Boolean) {
        if (!refresh && job?.isActive == true) return
        job?.cancel()
        val next = if (refresh) 1 else page + 1
        job = scope.launch {
            try {
                val data = loadPage(refresh, next).getDataOrThrow()
                page = next
                val list = data?.list ?: emptyList()
                onSuccess(list, refresh, data != null && list.isNotEmpty() && next * data.pageSize < data.total)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onFailure(e)
            }
        }
    }

    /** Stops the load that runs, if any (its outcome is not passed on). */
    fun cancel() {
        job?.cancel()
    }

    companion object {
        /** Sets the request entry key to value, or removes it when value is null. */
        @JvmStatic
        fun putOrRemoveCache(store: ListPagingStore<*>, key: String, value: Any?) {
            if (value == null) store.params.remove(key) else store.params[key] = value
        }
    }
}
