package app.core

import com.bradetor.lantaren.library.entities.BaseResult
import com.bradetor.lantaren.library.entities.PageData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import params.ParamMap

/**
 * One paged list of a view model: refresh(true) loads page 1 again, refresh(false) the page after the
 * last one loaded (ignored while a load runs); LoadPageDataTask makes the request through loadPage and
 * hands the page's items to onSuccess (whether it was a refresh, whether more pages follow); onFailure
 * gets what went wrong (the page number stays). params are the list's fixed request entries, set by
 * putOrRemoveCache, and a change of one makes the next load a new list (page 1, replacing, as a search's
 * LoadMore with a new query); cache is the same map, under the name the record pagers read it by (they add the
 * page's entries to it and send it as the request's body).
 */
abstract class ListPagingStore<T>(private val scope: CoroutineScope) {
    @JvmField
    val cache: ParamMap = ParamMap()

    /**
     * This is the same map object as cache, so an entry set under either name shows in both.
     */
    @JvmField
    val params: MutableMap<String, Any?> = cache

    /** The last page loaded (LoadPageDataTask sets it after a success). */
    @JvmField
    var currentPage: Int = 0

    private var job: Job? = null

    /** Set when putOrRemoveCache changed an entry since the last load began. */
    private var entriesChanged = false

    abstract suspend fun loadPage(refresh: Boolean, page: Int): BaseResult<PageData<T>>

    abstract fun onSuccess(list: List<T>, refresh: Boolean, hasMore: Boolean)

    abstract fun onFailure(error: Throwable)

    @Suppress("UNCHECKED_CAST")
    fun refresh(refresh: Boolean) {
        // A changed entry forces page 1 even for load-more, so the list is replaced.
        val restart = refresh || entriesChanged
        // Load-more while a load runs is dropped; a restart cancels the running load instead.
        if (!restart && job?.isActive == true) return
        entriesChanged = false
        job?.cancel()
        job = scope.launch {
            try {
                // Example: with currentPage 3, refresh(false) asks for page 4; a restart always
                // asks for page 1.
                LoadPageDataTask(this@ListPagingStore as ListPagingStore<Any?>, restart, if (restart) 1 else currentPage + 1).run()
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled load never reaches onFailure.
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
            // Only a real change marks the list; setting the same value again keeps paging.
            if (store.params[key] != value) store.entriesChanged = true
            if (value == null) store.params.remove(key) else store.params[key] = value
        }
    }
}
