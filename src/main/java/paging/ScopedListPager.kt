package paging

import api.DynamicApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import app.post.SendPostState
import com.bradetor.lantaren.library.entities.Topic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A paged list loaded in scope into its view model's state. Kind 12: the topics a post can carry
 * (POST dynamic/topic), into SendPostState (list, refreshing, hasMore).
 */
class ScopedListPager(private val viewModel: BaseViewModel<*, *>, private val scope: CoroutineScope, private val kind: Int) {
    private var page = 0

    /** refresh true: the first page again; false: the next page, while there is more. */
    fun refresh(refresh: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val vm = viewModel as BaseViewModel<UiState, UiEvent>
        val state = vm.state.value as SendPostState
        // Loading more stops once a page came back short, but a refresh always runs.
        if (!refresh && !state.hasMore) return
        // The refreshing flag goes on before the request, keeping the list and hasMore as they
        // are.
        vm.reduceState { SendPostState(state.list, true, state.hasMore) }
        scope.launch {
            // Pages count from 1 and page holds the last one loaded (0 before any), so after page
            // 2 loading more asks for page 3.
            val next = if (refresh) 1 else page + 1
            val data = runCatching {
                ApiClient.create(DynamicApi::class.java)
                    .queryTopics(hashMapOf<String, Any>("pageNum" to next, "pageSize" to PAGE_SIZE)).getDataOrThrow()
            }.getOrNull()
            vm.reduceState { s ->
                s as SendPostState
                // A failed request only clears refreshing, and page stays, so the same page is
                // asked for again.
                if (data == null) return@reduceState SendPostState(s.list, false, s.hasMore)
                page = next
                @Suppress("UNCHECKED_CAST")
                val list = (if (refresh) emptyList() else s.list as List<Topic>) + data.list
                // A full page of 20 means more may follow; 19 or fewer ends loading more.
                SendPostState(list, false, data.list.size >= PAGE_SIZE)
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
