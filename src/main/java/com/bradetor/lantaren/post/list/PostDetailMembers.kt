package com.bradetor.lantaren.post.list

import android.app.AlertDialog
import android.os.Bundle
import android.widget.EditText
import app.core.Navigator
import app.post.PostDetailState
import app.post.PostDetailViewModel
import app.ui.GiftDialogResult
import com.bradetor.lantaren.library.dialog.GiftDialog
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.library.entities.PostComment

// What PostDetailScene reads from the detail state, the comments and the navigator, under the
// names the scene uses.

val PostDetailState.noMore: Boolean get() = !hasMore

@Suppress("UNCHECKED_CAST")
val PostDetailState.likeNames: List<String> get() = likeUserList as List<String>

@Suppress("UNCHECKED_CAST")
val PostDetailState.comments: List<PostComment> get() = comment as List<PostComment>

val PostComment.avatar: String? get() = avatarUrl

val PostComment.content: String? get() = comment

/**
 * Without an account nothing is opened, and the call gives null.
 */
fun Navigator.openUserProfile(comment: PostComment) = comment.account?.let { openUserProfile(it) }

fun Navigator.openUserProfile(post: Post) = post.account?.let { openUserProfile(it) }

/** Asks for a comment's text (hint), then posts it through the detail view model. */
private fun Navigator.askComment(hint: String, send: (String) -> Unit) {
    val input = EditText(context()).apply { this.hint = hint }
    // The text is trimmed, and blank input is dropped: send runs only with non-empty text.
    AlertDialog.Builder(context()).setView(input)
        .setPositiveButton("发送") { _, _ -> input.text.toString().trim().takeIf { it.isNotEmpty() }?.let(send) }
        .setNegativeButton("取消", null).show()
}

fun Navigator.showCommentInput(post: Post?, vm: PostDetailViewModel) {
    // Without a post id no dialog opens.
    val id = post?.postId ?: return
    askComment("评论一下吧~") { vm.comment(id, it, null) }
}

fun Navigator.showReplyInput(dynamicId: String?, comment: PostComment, vm: PostDetailViewModel) {
    val id = dynamicId ?: return
    // A reply passes the comment author's account as the third argument; a plain comment passes
    // null there.
    askComment("回复 ${comment.nickname ?: ""}") { vm.comment(id, it, comment.account) }
}

/**
 * Tipping a post: the gift panel (GiftDialog, as the first commit opens it for the post: its author's
 * userId as the title, no seat list); what is sent goes to the post's author (PostDetailViewModel.tip).
 */
fun Navigator.showGiftPanel(post: Post?, vm: PostDetailViewModel) {
    // Without a post the panel doesn't open. tipped keeps the non-null post for the callback.
    val tipped = post ?: return
    // The title is the author's userId as text, or null when there is none.
    showDialog(GiftDialog(tipped.userId?.toString(), null, { result: GiftDialogResult -> vm.tip(tipped, result.gift, result.count, result.isBag) }, 2))
}

/** The post's pictures full screen, or a video post's video (type 3). */
@Suppress("UNCHECKED_CAST")
fun Navigator.openPostImages(post: Post) =
    if (post.type == 3) openVideo(post) else openImagePreview((post.pictureList ?: emptyList<String>()) as List<String>)

/** Sharing is not offered in this build: the post's text is shown (as in the feed). */
fun Navigator.sharePost(post: Post) = toast.Toast.show(post.headline ?: "")

/** The post's menu: report it (the report screen, type 2 = a post, as ReportPostAction opens it). */
fun Navigator.showMoreMenu(post: Post) = navigate("mine/report", Bundle().apply {
    putBoolean("dark", false)
    putString("reportId", post.postId)
    putInt("type", 2)
    // The message names the post's author. A null nickname is printed as "null" by the string
    // template.
    putString("des", "举报 ${post.nickname} 动态已提交，我们将在2小时内进行处理")
})

fun Navigator.openLikeList(dynamicId: String?) = navigate("post/loveList", Bundle().apply { putString("dynamicId", dynamicId) })
