/*
 * Shows a routed screen that lists a guild's members, fed by AssociationViewModel. onCreate reads
 * the association id from the extras and, only when it is present, asks the view model for the
 * first member page. It then sets the Compose content. GuildMemberContent watches the view model's
 * uiState and passes the same id to the list's refresh and load-more callbacks. Each member is
 * drawn by GuildMemberRow, whose follow toggle sends an update action back through Count.
 */
package com.bradetor.lantaren.mine.guild.member

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.entities.UserList
import core.viewModels
import com.bradetor.lantaren.library.base.setContent
import guild.AssociationUpdateAction
import app.association.AssociationViewModel
import refresh.RefreshList
import app.core.AppSession
import widget.AvatarFrame
import widget.FollowStatus
import widget.GameImage
import widget.TitleBar

@Router(path = "mine/morePeople")
class MorePeopleScene : ComposeScene() {
    /**
     * One view model instance backs the initial request in onCreate and all later refresh and
     * load-more calls, so every page of members lands in the same uiState.
     */
    private val viewModel: AssociationViewModel by viewModels()

    @Composable
    fun GuildMemberContent(associationId: String?) {
        // collectAsState recomposes this content each time uiState emits, so new pages from
        // refresh or loadMore show up without extra wiring.
        val state by viewModel.uiState.collectAsState()
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The background image is the first child of the Box, so the Column declared after it
            // is drawn on top.
            Image(
                painter = painterResource(R.drawable.bg_mall),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                TitleBar("公会成员", { pop() }, Color.Black)
                // Rows are looked up by index in the same state.members list given as items, so
                // the count and the lookups come from one state snapshot.
                RefreshList(
                    modifier = Modifier.fillMaxWidth(),
                    items = state.members,
                    onRefresh = { viewModel.refresh(associationId) },
                    onLoadMore = { viewModel.loadMore(associationId) },
                ) { index ->
                    GuildMemberRow(state.members[index])
                }
            }
        }
    }

    @Composable
    fun GuildMemberRow(guildMember: UserList) {
        // rounded on every corner except the bottom start one
        val badgeShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp)

        val avatarUrl = guildMember.avatarUrl
        val account = guildMember.account
        val age = guildMember.age
        // A null nickname becomes an empty string, so the name Text always gets a non-null value.
        val name = guildMember.nickname.orEmpty()
        val followStatus = guildMember.follow
        val avatarFrameUrl = guildMember.avatarFrameUrl
        Row(
            modifier = Modifier
                .padding(
                    start = 10.dp,
                    top = 10.dp,
                    end = 8.dp,
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The 74dp box centres a 60dp circular avatar under a 74dp frame. That leaves 7dp of
            // frame on each side, and the frame is drawn over the avatar because it comes later in
            // the Box.
            Box(
                modifier = Modifier.size(74.dp),
                contentAlignment = Alignment.Center,
            ) {
                GameImage(
                    url = avatarUrl,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(60.dp, 60.dp)
                        .clip(CircleShape)
                )
                AvatarFrame(
                    url = avatarFrameUrl,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(74.dp)
                )
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 9.dp)
                    .align(Alignment.CenterVertically)
            ) {
                Row {
                    Text(
                        text = name,
                        modifier = Modifier.padding(bottom = 3.dp),
                        color = Color(0xFF2F2F2F),
                        style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp),
                    )
                    // The badge appears only when age equals 1. The outer padding is applied
                    // before the background, so that gap stays unpainted. The inner 5dp by 2dp
                    // padding is applied after it, so the gradient fills the space around the
                    // text.
                    if (age == 1) {
                        Text(
                            text = "会长",
                            modifier = Modifier
                                .padding(start = 6.dp, bottom = 7.dp)
                                .clip(badgeShape)
                                .background(
                                    Brush.horizontalGradient(listOf(Color(0xFFFA88DA), Color(0xFFEC840A))),
                                    badgeShape,
                                )
                                .padding(horizontal = 5.dp, vertical = 2.dp),
                            color = Color.White,
                            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 10.sp),
                        )
                    }
                }
                Text(
                    text = "ID:${account}",
                    color = Color(0xFF2F2F2F),
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp),
                )
            }
            // The follow control is left out when the member's account equals
            // AppSession.CHINA_CONFIG.userId.
            if (guildMember.account != AppSession.CHINA_CONFIG.userId) {
                // A null follow value is shown as not following. The callback wraps the new state
                // and the member in FollowAssociationMemberAction.
                FollowStatus(isFollowing = followStatus ?: false) {
                    Count(AssociationUpdateAction.FollowAssociationMemberAction(it, guildMember))
                }
            }
        }
    }

    companion object {
        /**
         * This is the extras key that onCreate reads the association id from.
         */
        const val associationId_key = "associationId_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When extras or the id are missing, no initial request is sent. The content is still set,
        // and refresh and loadMore then receive null.
        val associationId = extras?.getString(associationId_key)
        associationId?.let {
            // The first member page is requested through dispatchThrottled with a 500L throttle
            // argument, before setContent builds the UI.
            viewModel.dispatchThrottled(AssociationUpdateAction.GetAssociationMemberPageList(associationId), 500L)
        }
        setContent {
            GuildMemberContent(associationId)
        }
    }
}
