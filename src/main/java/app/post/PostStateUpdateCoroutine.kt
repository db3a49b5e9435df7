package app.post

import api.UserApi2
import app.core.ApiClient
import com.bradetor.lantaren.library.entities.Post
import kotlinx.coroutines.CoroutineScope
import postlist.AttentionSuccess

/**
 * Follows or unfollows the author of post (PUT follow/{account} toggles), then marks every post of
 * that author in the tab's list with the new follow flag and reports it (status 1 = followed).
 */
internal class PostStateUpdateCoroutine(
    private val post: Post,
    private val vm: FeedViewModel,
    private val tabIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(post: Post, vm: FeedViewModel, tabIndex: Int, completion: Any?) : this(post, vm, tabIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        // A post without an account ends here before any request. A failed request throws, so
        // neither the list nor the effect changes.
        ApiClient.create(UserApi2::class.java).toggleFollow(post.account ?: return).getDataOrThrow()
        // The endpoint toggles, so the new flag is the opposite of the post's, with null counting
        // as not followed.
        val follow = post.follow != true
        vm.reduceState { s ->
            s as TabState
            val lists = ArrayList<Any?>(s.list)
            // Only this tab's list is rebuilt; the other tabs' lists keep their references.
            lists[tabIndex] = (lists[tabIndex] as List<*>).map {
                // All fields but follow (bit 4096) are kept.
                if (it is Post && it.account == post.account) Post.copy(it, null, null, follow, 4194303 and 4096.inv()) else it
            }
            TabState(s.isRefreshEnd, s.hasMore, s.refreshing, s.titles, lists)
        }
        vm.sendEffect(AttentionSuccess(if (follow) 1 else 0))
    }
}
