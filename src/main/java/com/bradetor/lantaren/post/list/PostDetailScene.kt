/*
 * Shows one post at route post/detail with its like names and its comment thread, and lets the
 * user refresh, load more, reply, like and open related screens. G reads dynamicId from the
 * arguments, asks the scene-scoped detailViewModel for the first load and then sets the Compose
 * content. PostDetailScreen collects that view model's uiState and lays out the post, the like row
 * and the comments inside a RefreshLayout. Its refresh and load-more callbacks send new requests
 * to the same view model. Taps go to the Navigator, which is passed detailViewModel wherever a
 * comment, reply or gift is started.
 */
package com.bradetor.lantaren.post.list

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import b9.activityViewModelStoreOwner
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.activityViewModels
import com.bytedance.scene.ktx.viewModels
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.library.entities.PostComment
import app.post.LoadMoreComments
import app.post.PostActions
import app.post.PostDetailRequest
import app.post.PostDetailViewModel
import app.post.PostDetailContent
import androidx.compose.runtime.internal.composableLambdaInstance
import app.post.PostItem
import app.post.RelativeTime.formatRelativeTime as formatPostTime
import oh.NetImage
import oh.TitleBar
import androidx.compose.ui.res.painterResource as painterRes
import app.core.Navigator
import app.core.collectFlow
import app.core.rememberNavigator
import app.post.PostDetailViewModel as PostCommentViewModel
import app.ui.dialog.HighlightColor
import app.guild.compose.RefreshLayout

@Router(path = "post/detail")
class PostDetailScene : ComposeScene() {
    /**
     * Activity-scoped, so other scenes in the same activity share this instance. The alias makes
     * it the same class as detailViewModel, only with a wider owner.
     */
    val commentViewModel: PostCommentViewModel by activityViewModels()
    /**
     * Scoped to this scene. It owns the uiState the screen draws and receives every load, like,
     * comment and gift request made here.
     */
    val detailViewModel: PostDetailViewModel by viewModels()

    override fun G(bundle: Bundle?) {
        // Runs the base setup before this scene issues its request or sets content.
        super.G(bundle)
        // This may be null when the argument is absent. It is passed to the requests unchanged.
        val dynamicId = arguments?.getString("dynamicId")
        // The first load passes 500L, while pull-to-refresh and load-more below pass 0L with
        // otherwise matching requests.
        detailViewModel.postComment(PostDetailRequest(dynamicId), 500L)
        // Effects from the view model are collected for this scene, but the handler does nothing
        // with them.
        collectFlow(this, detailViewModel.effectFlow) { }

        // Content is set after the first request has been sent. The id passed here falls back to
        // the empty string, while the request above got the raw, possibly null, value.
        setContent(composableLambdaInstance(-1011937357, true, PostDetailContent(this, dynamicId ?: "", 2)))
    }

    /**
     * Used for comments whose replyNickname is set. The header matches CommentItem, but the body
     * is one row: a fixed label, the replied-to nickname and then the text.
     */
    @Composable
    private fun ReplyCommentItem(dynamicId: String?, navigator: Navigator, comment: PostComment) {
        // Tapping anywhere on the item opens the reply input for this comment through
        // detailViewModel. The avatar has its own clickable, so a tap there opens the profile
        // instead.
        Column(
            Modifier
                .fillMaxWidth(1f)
                .clickable { navigator.showReplyInput(dynamicId, comment, detailViewModel) }
        ) {
            Spacer(Modifier.height(7.dp))
            Row {
                Spacer(Modifier.width(28.dp))
                NetImage(
                    comment.avatar,
                    Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .clickable { navigator.openUserProfile(comment) },
                    0
                )
                Column(
                    Modifier
                        .weight(1f)
                        .padding(start = 9.dp)
                ) {
                    Text(
                        comment.nickname ?: "",
                        fontSize = 14.sp,
                        style = MaterialTheme.typography.titleSmall
                    )
                    Text(
                        formatPostTime(comment.createTime),
                        Modifier.padding(top = 6.dp),
                        color = Color(0xFF004081),
                        fontSize = 10.sp
                    )
                }
                Spacer(Modifier.width(34.dp))
            }
            Spacer(Modifier.height(14.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(28.dp))
                Text(
                    "\u56de\u590d",
                    fontSize = 10.sp,
                    style = MaterialTheme.typography.bodySmall.copy(color = Color(0xFF004081))
                )
                Spacer(Modifier.width(5.dp))
                // replyNickname is only non-null here because PostDetailScreen routes null values
                // to CommentItem. If it were null, toString would show the text "null".
                Text(
                    comment.replyNickname.toString(),
                    style = MaterialTheme.typography.titleSmall.copy(color = HighlightColor, fontSize = 14.sp)
                )
                Spacer(Modifier.width(5.dp))
                Text(
                    comment.content ?: "",
                    color = Color(0xFF2F2F2F),
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp)
                )
            }
            Spacer(Modifier.height(7.dp))
        }
    }

    /**
     * Plain comment: avatar, nickname and relative time in one row, then the content on its own
     * line indented 28dp to match the avatar's left edge.
     */
    @Composable
    private fun CommentItem(dynamicId: String?, navigator: Navigator, comment: PostComment) {
        Column(
            Modifier
                .fillMaxWidth(1f)
                .clickable { navigator.showReplyInput(dynamicId, comment, detailViewModel) }
        ) {
            Spacer(Modifier.height(7.dp))
            Row {
                Spacer(Modifier.width(28.dp))
                NetImage(
                    comment.avatar,
                    Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .clickable { navigator.openUserProfile(comment) },
                    0
                )
                Column(
                    Modifier
                        .weight(1f)
                        .padding(start = 9.dp)
                ) {
                    Text(
                        comment.nickname ?: "",
                        fontSize = 14.sp,
                        style = MaterialTheme.typography.titleSmall
                    )
                    Text(
                        formatPostTime(comment.createTime),
                        Modifier.padding(top = 6.dp),
                        color = Color(0xFF004081),
                        fontSize = 10.sp
                    )
                }
                Spacer(Modifier.width(34.dp))
            }
            // Content falls back to the empty string when it is null, so the row keeps its layout.
            Text(
                comment.content ?: "",
                Modifier.padding(start = 28.dp, top = 14.dp),
                color = Color(0xFF2F2F2F),
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp)
            )
            Spacer(Modifier.height(7.dp))
        }
    }

    /**
     * Heart icon and liker names in one rounded grey box. Tapping anywhere in it calls onClick,
     * which PostDetailScreen uses to open the like list for the post.
     */
    @Composable
    private fun LikeSection(list: List<String>, onClick: () -> Unit) {
        Row(
            Modifier
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF6F7F9))
                .clickable(onClick = onClick)
        ) {
            Image(
                painterRes(R.drawable.post_item_iv_love),
                null,
                Modifier.padding(start = 5.dp, top = 10.dp)
            )
            LikeUserList(list)
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun LikeUserList(list: List<String>) {
        // FlowRow wraps the names onto further lines when they exceed the width. Each name sits in
        // its own 20dp-tall box.
        FlowRow(
            Modifier
                .fillMaxWidth()
                .padding(start = 7.dp, top = 5.dp, end = 4.dp, bottom = 5.dp)
        ) {
            // For ["A","B","C"] this shows "A, ", "B, " and "C". With 12 names, index 10 gets the
            // marker and no comma, and index 11 is still shown after it.
            list.forEachIndexed { index, item ->
                var name = item
                // The eleventh name carries a "more" marker, the others a separator except the last
                if (index == 10) {
                    name += "   >>"
                } else if (index != list.lastIndex) {
                    name += ", "
                }
                Box(Modifier.height(20.dp)) {
                    Text(
                        name,
                        Modifier.align(Alignment.Center),
                        style = MaterialTheme.typography.bodyMedium.copy(color = Color(0xFF004081), fontSize = 10.sp)
                    )
                }
            }
        }
    }

    /**
     * The pill only displays inputStr and has no text field. Tapping it calls onClick, and the
     * gift icon opens the gift panel for post through detailViewModel.
     */
    @Composable
    fun CommentInputBar(
        post: Post?,
        onClick: () -> Unit,
        inputStr: MutableState<String>,
        navigator: Navigator = rememberNavigator()
    ) {
        val shape = RoundedCornerShape(12.dp)
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp)
                .height(26.dp)
        ) {
            // Clip comes before background and clickable, so both the fill and the ripple stay
            // inside the rounded shape. Padding comes after clickable, so the padded edge is still
            // tappable.
            Row(
                Modifier
                    .weight(1f)
                    .height(26.dp)
                    .clip(shape)
                    .background(Color(0xFFF6F7F9), shape)
                    .clickable(onClick = onClick)
                    .padding(start = 10.dp, end = 5.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    inputStr.value,
                    color = Color(0xFF9793A1),
                    style = MaterialTheme.typography.labelMedium
                )
            }
            Spacer(Modifier.width(10.dp))
            Image(
                painterRes(R.drawable.icon_gift_post),
                null,
                Modifier.clickable { navigator.showGiftPanel(post, detailViewModel) }
            )
        }
    }

    /**
     * When no view model is passed, one is resolved from the activity-level owner if the local
     * owner is a Scene, otherwise from the local owner itself. A null local owner makes that cast
     * throw.
     */
    @Composable
    fun PostDetailScreen(
        dynamicId: String?,
        postCommentViewModel: PostCommentViewModel = viewModel(
            viewModelStoreOwner = (LocalViewModelStoreOwner.current as? Scene)?.let { activityViewModelStoreOwner(it) }
                ?: LocalViewModelStoreOwner.current as ViewModelStoreOwner
        ),
        navigator: Navigator = rememberNavigator()
    ) {
        // Recomposes whenever detailViewModel emits a new uiState. The post, like names, comments,
        // refreshing and noMore all come from this one value.
        val state by detailViewModel.uiState.collectAsState()
        // Remembered without keys, so the lambdas keep the navigator and view model from the first
        // composition. The eighth action ignores its post.
        val actions = remember {
            PostActions(
                { post: Post -> navigator.openUserProfile(post) },
                { post: Post -> navigator.showCommentInput(post, detailViewModel) },
                { post: Post -> detailViewModel.toggleLike(post) },
                { post: Post -> navigator.openPostImages(post) },
                { post: Post -> navigator.sharePost(post) },
                { post: Post -> postCommentViewModel.follow(this, post) },
                { post: Post -> navigator.showGiftPanel(post, detailViewModel) },
                { _: Post -> },
                { post: Post -> postCommentViewModel.report(post) },
                { post: Post -> navigator.showMoreMenu(post) }
            )
        }
        // Remembered placeholder text for the input bar. Nothing in this file changes it.
        val inputStr = remember { mutableStateOf("\u8bc4\u8bba\u4e00\u4e0b\u5427~") }
        // Draws in stacking order: the background image, then the title and list column, then the
        // input bar aligned to the bottom over them.
        Box {
            Image(
                painterRes(R.drawable.bg_mall),
                null,
                Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            Column {
                // The title bar's back action pops this scene through the navigator.
                TitleBar("\u52a8\u6001\u8be6\u60c5", { navigator.pop() }, Color.Transparent)
                // Pull-to-refresh sends a fresh PostDetailRequest, and reaching the end sends
                // LoadMoreComments for the same id. The spinner and the end-of-list state come
                // from the view model.
                RefreshLayout(
                    modifier = Modifier.fillMaxWidth(),
                    refreshing = state.refreshing,
                    onRefresh = { detailViewModel.postComment(PostDetailRequest(dynamicId), 0L) },
                    onLoadMore = { detailViewModel.postComment(LoadMoreComments(dynamicId), 0L) },
                    noMore = state.noMore
                ) {
                    LazyColumn(Modifier.fillMaxSize()) {
                        // The post itself is the first list item, with its buttons wired through
                        // actions.
                        item { PostItem(state.post, actions) }
                        item { LikeSection(state.likeNames) { navigator.openLikeList(dynamicId) } }
                        // A comment with no replyNickname is a top-level comment, and any other is
                        // a reply. Each picks its own layout.
                        items(state.comments) { comment ->
                            if (comment.replyNickname == null) {
                                CommentItem(dynamicId, navigator, comment)
                            } else {
                                ReplyCommentItem(dynamicId, navigator, comment)
                            }
                        }
                    }
                }
            }
            // The bar's white background covers the list beneath it at the bottom edge.
            Box(
                Modifier
                    .align(Alignment.BottomStart)
                    .background(Color.White)
                    .padding(horizontal = 34.dp)
            ) {
                // No navigator is passed, so CommentInputBar uses its default from
                // rememberNavigator.
                CommentInputBar(
                    state.post,
                    { navigator.showCommentInput(state.post, detailViewModel) },
                    inputStr
                )
            }
        }
    }

    /**
     * PostDetailScreen in the explicit-composer form app.post.PostDetailContent calls (the scene's
     * content); the view model and the navigator are defaulted (defaults bits 2 and 4) unless both are given.
     * The default view model is this scene's own, which the screen draws: follow and report change it.
     */
    @Suppress("UNCHECKED_CAST")
    fun drawPostDetail(dynamicId: String?, postCommentViewModel: PostCommentViewModel?, navigator: Navigator?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        // The lambda is invoked directly with the given composer and a changed mask of 0. The
        // changed and defaults arguments are not forwarded to it.
        val body: @Composable () -> Unit = {
            if (postCommentViewModel != null && navigator != null) PostDetailScreen(dynamicId, postCommentViewModel, navigator)
            else PostDetailScreen(dynamicId, detailViewModel)
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
