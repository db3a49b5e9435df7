/*
 * Handles post-detail events by starting coroutines through dispatchEvent, most with a
 * RequestStateCallback tagged 0, 1 or 2, and keeps a comment page loader in dataCaches. Commenting
 * goes through MuteCheckSuspend first, which calls postComment only when the user is not muted.
 */
package app.post

import android.util.SparseArray

import com.bradetor.lantaren.library.entities.PostComment

// 帖子详情与评论
class PostCommentViewModel : BaseViewModel<PostDetailState, TippingEvent>() {
    /**
     * Key 0 holds the DynamicPageLoader, which is created on the first LoadComments event that
     * carries a postId.
     */
    val dataCaches = SparseArray<Any>()
    override fun createInitialState() = PostDetailState(false, false, emptyList(), null, emptyList())
    override fun handleEvent(e: TippingEvent) {
        when (e) {
            is TippingGift -> dispatchEvent(RequestStateCallback(this, 2),
                FetchGiftCoroutine(e.post, this, null))
            is ProfileEvent -> dispatchEvent(null,
                SendGiftCoroutine(e.post, this, null))
            is LoadComments ->{
                val postId = e.postId
                // A null postId loads nothing. Later events reuse the first loader even with a
                // different postId, and each one calls refresh(false).
                if (postId != null) {
                    var cache = dataCaches[0] as DynamicPageLoader?
                    if (cache == null) {cache = DynamicPageLoader(this, postId)
                        dataCaches.put(0, cache)}
                    cache.refresh(false)
                }
            }
            is MessageAction ->dispatchEvent(null) {
                // The event's postId and comment fill MuteCheckSuspend's images and albumGone
                // parameters.
                MuteCheckSuspend(this@PostCommentViewModel, e.postId, e.comment, e.replyAccount)
            }
            is PostOperation -> dispatchEvent(RequestStateCallback(this, 0),
                PostOperationCoroutine(e, this, null))
            is RemoteOperation -> dispatchEvent(RequestStateCallback(this, 1),
                RemoteOperationCoroutine(e, null))
            else -> Unit
        }
    }
    companion object {
        // 发表评论
        @JvmStatic
        suspend fun postComment(dialogText: PostCommentViewModel, images: String, albumGone: String, replyAccount: String?) {
            var params = ParamMap<String, String>()
            params.apply {
                put("id", images) // 帖子 ID
                put("comment", albumGone) // 评论内容
                if (!replyAccount.isNullOrEmpty()) { // 被回复的账号
                    put("replyAccount", replyAccount)
                }
            }
            var result: PostComment? = ApiClient.create(DynamicApi::class.java)
                .comment(params)
                .getDataOrThrow()
            // With a null result, neither the effect nor the toast is produced.
            if (result != null) {
                dialogText.sendEffect(StateUpdateLambda(20, result))
                Toast.show("评论成功！")
            }
        }
    }
}
