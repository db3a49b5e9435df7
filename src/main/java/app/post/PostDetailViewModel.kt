package app.post

import api.DynamicApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.signing.StateUpdateLambda
import com.bradetor.lantaren.library.entities.Gift
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.library.entities.PostComment
import kotlinx.coroutines.flow.StateFlow
import posts.PostChanged

/** Load the post (dynamicId) and the first page of its comments. */
class PostDetailRequest(val dynamicId: String?) : UiEvent

/** Load the next page of the post's comments. */
class LoadMoreComments(val dynamicId: String?) : UiEvent

/**
 * The post detail scene's view model: the post (GET dynamic/{id}), its likers' names and its
 * comments (POST dynamic/particulars, paged); liking, commenting, following and reporting.
 */
class PostDetailViewModel : BaseViewModel<PostDetailState, UiEvent>() {
    /**
     * The last comment page loaded. It moves only after a page arrives, so a failed load asks for
     * the same page again.
     */
    private var page = 0

    val uiState: StateFlow<PostDetailState> get() = state

    override fun createInitialState() = PostDetailState(false, false, emptyList<String>(), null, emptyList<PostComment>())

    /** Sends a request (PostDetailRequest / LoadMoreComments) after delayMillis. */
    fun postComment(event: UiEvent, delayMillis: Long) = dispatchDelayed(event, delayMillis)

    override fun handleEvent(event: UiEvent) {
        // A null dynamicId drops either request. LoadMoreComments is also dropped while hasMore is
        // false.
        when (event) {
            is PostDetailRequest -> event.dynamicId?.let { load(it, true) }
            is LoadMoreComments -> if (state.value.hasMore) event.dynamicId?.let { load(it, false) }
            // Bit 8 clear: only the post is replaced.
            is PostChanged -> reduceState { PostDetailState.copy(it, false, null, event.post, null, 23) }
        }
    }

    private fun load(id: String, refresh: Boolean) {
        // Loading is marked before the request. Both the error handler and the success state clear
        // it.
        reduceState { PostDetailState.copy(it, true, null, null, null, 29) }
        launch({ reduceState { PostDetailState.copy(it, false, null, null, null, 29) } }) {
            val api = ApiClient.create(DynamicApi::class.java)
            // A next page reuses the post in the state instead of fetching it again.
            val post = if (refresh) api.getPost(id).getDataOrThrow() else state.value.post
            // A refresh starts at page 1, otherwise page + 1. For example, after pages 1 and 2 it
            // asks for page 3.
            val next = if (refresh) 1 else page + 1
            val data = api.queryComments(hashMapOf<String, Any>("dynamicId" to id, "pageNum" to next, "pageSize" to PAGE_SIZE)).getDataOrThrow()
            page = next
            reduceState {
                // A refresh drops the old comments. A next page appends to them.
                val comments = ArrayList<PostComment>(if (refresh) emptyList() else it.comment as List<PostComment>)
                comments.addAll(data.list)
                // hasMore stays true while pages are full: 20 comments gives true, 19 gives false.
                // Likers come from the post, or an empty list when it is null.
                PostDetailState(data.list.size >= PAGE_SIZE, false, post?.likeNicknameList as List<String>? ?: emptyList<String>(), post, comments)
            }
        }
    }

    /** PUT dynamic/like/{id}, then the post (likes, likers) as the server now has it. */
    fun toggleLike(post: Post) {
        launch(null) {
            val api = ApiClient.create(DynamicApi::class.java)
            api.likePost(post.postId).getDataOrThrow()
            // Read back after the like, so likes and likers match the server.
            val fresh = api.getPost(post.postId).getDataOrThrow()
            reduceState { PostDetailState.copy(it, false, fresh.likeNicknameList as List<String>? ?: emptyList<String>(), fresh, null, 19) }
        }
    }

    /** POST dynamic/comment; the created comment is appended (StateUpdateLambda kind 20). */
    fun comment(postId: String, text: String, replyAccount: String?) {
        launch(null) {
            val params = hashMapOf<String, Any>("id" to postId, "comment" to text)
            // The key is left out when replyAccount is null or empty.
            if (!replyAccount.isNullOrEmpty()) params["replyAccount"] = replyAccount
            val created = ApiClient.create(DynamicApi::class.java).comment(params).getDataOrThrow()
            // A null result leaves the comment list unchanged.
            if (created != null) reduceState(StateUpdateLambda(20, created))
        }
    }

    /** Follows or unfollows the post's author (PUT follow/{account} toggles). */
    fun follow(scene: Any?, post: Post) {
        launch(null) {
            // With no author account nothing is requested.
            ApiClient.create(api.UserApi2::class.java).toggleFollow(post.account ?: return@launch).getDataOrThrow()
            // The flag flips only after success, counting null as not followed: null and false
            // become true.
            reduceState { s -> PostDetailState.copy(s, false, null, s.post?.let { Post.copy(it, null, null, it.follow != true, 4194303 and 4096.inv()) }, null, 23) }
        }
    }

    /** POST common/report for the post (type 2: a post, as ReportPostAction sends it). */
    fun report(post: Post) {
        launch(null) {
            ApiClient.create(DynamicApi::class.java).reportContent(hashMapOf<String, Any>("reportId" to (post.postId ?: ""), "type" to 2)).getDataOrThrow()
            toast.Toast.show("举报成功")
        }
    }

    /**
     * Tips the post's author with count of the gift (from the backpack when isBag): TabChanged as the feed sends it, through
     * SendGiftCoroutine2 (common/reward, tradeType 2); a refusal (钻石不足) is shown.
     */
    fun tip(post: Post, gift: Gift, count: Int, isBag: Boolean) {
        // With no author account no tip is sent and nothing shows.
        val author = post.account ?: return
        launch({ toast.Toast.show(it.message) },
            SendGiftCoroutine2(TabChanged(post.postId, gift.giftPropsId, gift.giftPropsCategory, count, gift.price, author, isBag, author), null))
    }

    private companion object {
        /**
         * Also the hasMore threshold: a page shorter than this ends paging.
         */
        const val PAGE_SIZE = 20
    }
}
