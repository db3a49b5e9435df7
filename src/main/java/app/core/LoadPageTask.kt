/*
 * Fetches one page and unwraps it, then updates the store's current page before passing the
 * response on.
 */
package app.core

class LoadPageTask(
    private val store: PagingStore<*, String>,
    private val isRefresh: Boolean,
    private val nextPage: Int
) {
    suspend fun run() {
        val response = store.loadPage(nextPage).getDataOrThrow()
        store.currentPage = nextPage
        store.onSuccess(response, isRefresh)
    }
}
