package com.bradetor.lantaren.post.list

import android.os.Bundle
import app.core.Navigator
import app.post.ClickAttention
import app.post.ClickLike2
import app.post.FeedViewModel
import app.post.LoadMoreTab
import app.post.ScrollPostsTask
import app.post.TabPolicy
import app.post.TabState
import app.room.data.YoungModeController
import com.bradetor.lantaren.library.entities.Post
import com.bytedance.scene.Scene
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import navutil.NavUtils
import postlist.FeedTab
import util.toJson

// What PostListScene reads from the Java feed view model, its state and the navigator, under the
// names the scene uses.

@Suppress("UNCHECKED_CAST")
val FeedViewModel.uiState: StateFlow<TabState>
    get() = state as StateFlow<TabState>

/** The feed's one-off effects (AttentionSuccess, PraiseSuccess). */
@Suppress("UNCHECKED_CAST")
val FeedViewModel.events: Flow<Any>
    get() = effectFlow as Flow<Any>

/** The pager settled on page: it becomes the current tab and reloads. */
fun FeedViewModel.onPageChanged(page: Int, tabs: List<FeedTab>) = dispatch(ScrollPostsTask(page))

/**
 * A refresh sends the same ScrollPostsTask as a page change, so both reload the tab at page.
 */
fun FeedViewModel.refresh(page: Int) = dispatch(ScrollPostsTask(page))

fun FeedViewModel.loadMore(page: Int) = dispatch(LoadMoreTab(page))

fun FeedViewModel.follow(post: Post, page: Int) = dispatch(ClickAttention(post, page))

/**
 * The tab comes from the view model's lastTabIndex, not from the caller.
 */
fun FeedViewModel.praise(post: Post) = dispatch(ClickLike2(lastTabIndex, post, true))

fun FeedViewModel.delete(post: Post, page: Int) = dispatch(ClickLike2(page, post, false))

/** Sharing is not offered in this build: the post's text is shown. */
fun FeedViewModel.share(post: Post) = toast.Toast.show(post.headline ?: "")

/** The tabs in order (hot, following), each with the posts loaded for it. */
@Suppress("UNCHECKED_CAST")
val TabState.tabs: List<FeedTab>
    get() = titles.mapIndexed { i, policy -> FeedTab((policy as TabPolicy).label, list[i] as List<Post>) }

/** Changes when a refresh finishes from scratch; the lists go back to the top then. */
val TabState.scrollToTopKey: Boolean
    get() = isRefreshEnd

fun Navigator.openPostDetail(post: Post) = navigate("post/detail", Bundle().apply { putString("dynamicId", post.postId) })

/**
 * Comments open the same detail screen as the post itself.
 */
fun Navigator.openComments(post: Post) = openPostDetail(post)

/** A video post full screen: post/bigVideoScene with the post as JSON, as the first commit's ItemClickHandler opens it. */
fun Navigator.openVideo(post: Post) = navigate("post/bigVideoScene", Bundle().apply { putString("postEntity", post.toJson()) }, 3)

/**
 * putStringArrayList takes an ArrayList, so the images are copied into one. No index is passed
 * with them.
 */
fun Navigator.openImagePreview(images: List<String>) =
    navigate("post/bigImageScene", Bundle().apply { putStringArrayList("photos", ArrayList(images)) })

/**
 * The profile route's userId argument carries the account.
 */
fun Navigator.openUserProfile(account: String) = navigate("post/personDetail", Bundle().apply { putString("userId", account) })

fun Navigator.openTopic(topic: String) = navigate("post/topic", Bundle().apply { putString("topic", topic) })

/** The feed is shown to signed-in users only, so the action runs at once. */
fun Navigator.checkLogin(scene: Scene, action: () -> Unit) = action()

/** Opens the post editor over the scene. */
fun YoungModeController.openPostEditor(scene: Scene) = NavUtils.navigateToLink(scene, "post/sendPost", null, 0, null, 0)
