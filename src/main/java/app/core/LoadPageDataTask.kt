/*
 * Loads a page, records its number, and passes its items and a has-more flag to the store; a null
 * page yields an empty list.
 */
package app.core

import com.bradetor.lantaren.library.entities.PageData

class LoadPageDataTask(
    private val store: ListPagingStore<Any?>,
    private val isRefresh: Boolean,
    private val nextPage: Int
) {

    // 分页加载任务
    suspend fun run() {
        val pageData  = store.loadPage(isRefresh, nextPage).getDataOrThrow( ) as PageData<Any?>?
        val hasMore = pageData?.let { it.pageNum * it.pageSize < it.total } == true
        store.currentPage = nextPage
        val data = pageData?.list ?: emptyList()
        store.onSuccess(data, isRefresh, hasMore)
    }
}
