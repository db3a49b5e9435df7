package com.bradetor.lantaren.post.list

import android.app.AlertDialog
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.Navigator
import app.core.rememberNavigator
import app.post.DeleteDynamic
import app.post.PersonDetailState
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.library.entities.UserInfo
import oh.NetImage
import postlist.ImageTap

// What PersonDetailScene reads from its state, the user, the posts and the navigator, and the
// scene's own actions, under the names the scene uses.

@Suppress("UNCHECKED_CAST")
val PersonDetailState.posts: List<Post> get() = list as List<Post>

/** The profile's two pages: the user's info and the user's posts. */
val PersonDetailState.tabs: List<String> get() = listOf("资料", "动态")

val UserInfo.avatarFrame: String? get() = avatarFrameUrl

val UserInfo.age: Int? get() = ages

/** The server sends no level icon: the badge shows the level number. */
val UserInfo.levelIcon: String? get() = null

/** The interests of the post's author ("ta也喜欢" the first). */
val Post.topic: String? get() = hobbies

@Suppress("UNCHECKED_CAST")
val Post.topics: List<String>? get() = topicNameList as List<String>?

val Post.likeStatus: Int? get() = likeCount

val Post.likes: Int? get() = likeSize

val Post.commentCount: Int? get() = commentSize

fun PersonDetailScene.navigateBack() = Navigator(this).back()

/** A chat with the user (im/chat: the IM peer is the user's account). */
fun PersonDetailScene.openChat(user: UserInfo) = Navigator(this).navigate("im/chat", Bundle().apply {
    // The chat is addressed by the user's account, not by its userId.
    putString("id", user.account)
    putString("name", user.nickname)
    putInt("action", 0)
})

fun PersonDetailScene.openEditProfile() = Navigator(this).navigate("post/changeUserInfo")

fun PersonDetailScene.openPublishPost() = Navigator(this).navigate("post/sendPost")

/** Asks first; then the post is deleted (DELETE dynamic/{id}) and leaves the list. */
fun PersonDetailScene.deletePost(navigator: Navigator, post: Post) {
    // A post without an id can't be deleted, so no dialog is shown for it.
    val id = post.postId ?: return
    // Nothing is deleted until the user confirms; 取消 only closes the dialog.
    AlertDialog.Builder(navigator.context()).setMessage("确定删除这条动态吗？")
        .setPositiveButton("确定") { _, _ -> detailViewModel.handleEvent(DeleteDynamic(id)) }
        .setNegativeButton("取消", null).show()
}

/** The post's text; a tap opens the post with its comments. */
@Composable
fun PersonDetailScene.PostText(post: Post) {
    val navigator = rememberNavigator()
    // A null headline shows an empty line that can still be tapped to open the post.
    Text(post.headline ?: "", Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp).clickable { navigator.openPostDetail(post) },
        color = Color(0xFF2F2F2F), fontSize = 14.sp)
}

/** A video post full screen (post/bigVideoScene: its first media URL). */
fun PersonDetailScene.openVideo(post: Post) = Navigator(this).navigate("post/bigVideoScene", Bundle().apply {
    // Only the first media entry is passed as the video. A post with no pictures passes a null
    // videoUrl.
    putString("videoUrl", post.pictureList?.firstOrNull()?.toString())
})

/** The album's photos; a tap opens them full screen at that photo. */
fun LazyListScope.albumItems(user: UserInfo) {
    // This cast is hard: an element that is not a Photo throws. Photos without a URL are dropped,
    // so the indices below count only photos that have a URL.
    val photos = user.photosUrl?.mapNotNull { (it as com.bradetor.lantaren.library.entities.Photo).url }.orEmpty()
    // The preview gets the same filtered list that index points into, so a tap opens that very
    // photo.
    itemsIndexed(photos) { index, url ->
        val navigator = rememberNavigator()
        NetImage(url, Modifier.padding(end = 8.dp).size(70.dp).clip(RoundedCornerShape(6.dp))
            .semantics { contentDescription = "相册${index + 1}" }
            .clickable { navigator.openImagePreview(ImageTap(photos, index)) }, 0)
    }
}

fun Navigator.openUserDetail(post: Post) = openUserProfile(post)

fun Navigator.openImagePreview(tap: ImageTap) =
    navigate("post/bigImageScene", Bundle().apply {
        // putStringArrayList takes an ArrayList, so the photos are copied into one.
        putStringArrayList("photos", ArrayList(tap.photos))
        putInt("index", tap.index)
    })

/** The report screen for a post (type 2), as ReportPostAction opens it. */
fun Navigator.openReport(post: Post) = showMoreMenu(post)
