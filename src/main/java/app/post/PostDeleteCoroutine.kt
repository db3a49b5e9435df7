package app.post

import api.DynamicApi
import app.core.ApiClient
import com.bradetor.lantaren.library.entities.Post
import kotlinx.coroutines.CoroutineScope
import postlist.PraiseSuccess

/**
 * ClickLike's work on one post of a tab: flag true likes it (PUT dynamic/like/{id}: likeCount, the
 * server's isLike, becomes 1 and likeSize goes up by one; PraiseSuccess is reported), flag false deletes it (DELETE dynamic/{id}, it leaves
 * the list).
 */
internal class PostDeleteCoroutine(
    private val post: Post,
    private val vm: FeedViewModel,
    private val tabIndex: Int,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    constructor(post: Post, vm: FeedViewModel, tabIndex: Int, flag: Boolean, completion: Any?) : this(post, vm, tabIndex, flag)

    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.create(DynamicApi::class.java)
        // The list changes only after the server accepted. A failure throws before reduceState.
        if (flag) api.likePost(post.postId).getDataOrThrow() else api.deletePost(post.postId).getDataOrThrow()
        vm.reduceState { s ->
            s as TabState
            // The outer list is copied so the old state is not changed. Only the tab at tabIndex
            // is replaced.
            val lists = ArrayList<Any?>(s.list)
            val posts = lists[tabIndex] as List<*>
            // A delete removes every post with this id. A like adds one to likeSize, counting null
            // as 0: null becomes 1 and 5 becomes 6.
            lists[tabIndex] = if (!flag) posts.filter { !(it is Post && it.postId == post.postId) } else posts.map {
                // All fields but likeCount (bit 2) and likeSize (bit 64) are kept.
                if (it is Post && it.postId == post.postId) Post.copy(it, 1, (it.likeSize ?: 0) + 1, null, 4194303 and 66.inv()) else it
            }
            TabState(s.isRefreshEnd, s.hasMore, s.refreshing, s.titles, lists)
        }
        // Sent only for a like, after the state changed.
        if (flag) vm.sendEffect(PraiseSuccess)
    }
}
