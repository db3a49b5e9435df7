/*
 * Shows the people who liked one post as a paged list, each row with avatar, profile details and a
 * follow button. onCreate reads the post id, starts a delayed first load on the shared
 * DynamicViewModel and sets the screen content from LoveListContent. renderLikeSheet collects that
 * view model's state and hands likeList to PagingList, whose refresh and load-more callbacks go
 * back to the same view model. Every list entry is drawn by renderListItem, whose follow button
 * also calls the view model, so all reads and writes go through one DynamicViewModel instance.
 */
package com.bradetor.lantaren.post.list

import android.os.Bundle
import androidx.compose.runtime.internal.composableLambdaInstance
import app.post.LoveListContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.viewModels
import com.bradetor.lantaren.library.entities.LoveList
import common.PagingList
import core.LoginManager
import app.post.DelayedPost
import app.post.DynamicViewModel
import widget.AsyncImage
import widget.AvatarFrame
import widget.FollowButton
import widget.GenderIcon
import widget.TitleBar
import com.bradetor.lantaren.library.base.setContent
import com.bytedance.scene.ktx.requireNavigationScene

@Router(path = "post/loveList")
class LoveListScene : ComposeScene() {
    val viewModel by viewModels<DynamicViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May be null when the argument is absent; the null id is passed on to DelayedPost as is,
        // while the content gets an empty string instead.
        val dynId = arguments?.getString("dynamicId")
        // The first load waits 500 ms, unlike a pull-to-refresh, which passes 0.
        viewModel.refresh(DelayedPost(dynId), 500L)
        setContent(composableLambdaInstance(-1548210938, true, LoveListContent(this, dynId ?: "", 2)))
    }

    @Composable
    fun renderListItem(
        loveList: LoveList
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(16.dp))

            // The 54 dp box holds a 45 dp circular avatar, leaving a margin on each side for the
            // larger frame.
            Box(modifier = Modifier.size(54.dp), contentAlignment = Alignment.Center) {
                AsyncImage(
                    loveList.avatarUrl,
                    Modifier.align(Alignment.Center).size(45.dp, 45.dp).clip(CircleShape).clickable { },
                    0
                )

                // Declared after the avatar, so the frame is drawn over it.
                AvatarFrame(loveList.avatarFrameUrl, Modifier.align(Alignment.Center).size(54.dp))
            }

            // weight(1f) takes all leftover width, which pushes the follow button and end spacer
            // to the right edge.
            Column(
                modifier = Modifier.weight(1f).padding(start = 9.dp).align(Alignment.Bottom)
            ) {
                Text(
                    text = loveList.nickname ?: "",
                    modifier = Modifier.padding(bottom = 7.dp),
                    color = Color(0xFF2F2F2F),
                    style = MaterialTheme.typography.titleLarge.copy(fontSize = 14.sp)
                )
                Row {
                    GenderIcon(loveList.gender)
                    Text(
                        text = loveList.age?.toString() ?: "0",
                        modifier = Modifier.padding(start = 5.dp),
                        color = Color(0xFF5974FF),
                        fontSize = 10.sp
                    )

                    // Hobbies are a comma-separated string and only the first entry is shown, e.g.
                    // "reading,music" shows "reading"; a null hobbies value shows no text.
                    loveList.hobbies?.split(",")?.firstOrNull()?.let {
                        Text(
                            text = "ta也喜欢$it",
                            modifier = Modifier.padding(start = 12.dp),
                            color = Color(0xFF00585E),
                            fontSize = 10.sp
                        )
                    }
                }
            }

            // A null follow flag counts as not followed.
            val isFollow = loveList.follow ?: false
            // Hides the follow button on the signed-in user's own row by comparing the account's
            // string form with the current accId.
            if (loveList.account.toString() != LoginManager.getUser().accId) {
                FollowButton(isFollowed = isFollow) {
                    viewModel.follow(loveList)
                }
            }

            Spacer(modifier = Modifier.width(16.dp))
        }
    }


    @Composable
    fun renderLikeSheet(dmId: String?) {
        // Reading state here makes the sheet recompose whenever the view model emits a new state.
        val uiState by viewModel.state.collectAsState()
        Box {
            // Drawn first in the Box, so the cropped full-size background sits under the title bar
            // and list.
            Image(
                painter = painterResource(R.drawable.bg_mall),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Column {
                TitleBar("赞过这条动态的人", { requireNavigationScene().pop() }, Color.Transparent)
                // Pull-to-refresh reloads at once (delay 0), and load-more passes the same post id
                // so paging stays on this post.
                PagingList(
                    modifier = Modifier.fillMaxSize(),
                    items = uiState.likeList,
                    onRefresh = { viewModel.refresh(DelayedPost(dmId), 0L) },
                    onLoadMore = { viewModel.loadMore(dmId) }
                ) { loveList: LoveList ->
                    renderListItem(loveList)
                }
            }
        }
    }

    /** renderLikeSheet in the explicit-composer form app.post.LoveListContent calls (the scene's content). */
    @Suppress("UNCHECKED_CAST")
    fun renderLikeSheet(changed: Int, composer: androidx.compose.runtime.Composer, dmId: String?) {
        val body: @Composable () -> Unit = { renderLikeSheet(dmId) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
