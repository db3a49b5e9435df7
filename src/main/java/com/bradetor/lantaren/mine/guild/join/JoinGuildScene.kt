/*
 * Builds the screen for one guild: the guild's avatar, name and ID, an intro entry, a row of
 * members, a row of rooms and a join button. The scene reads an optional "guild_key" argument and
 * dispatches LoadGuildInfo to JoinGuildViewModel before setting the Compose content. renderPage
 * collects that view model's state and passes each part to its own section renderer. Taps on the
 * sections open other pages through the Navigator, and the apply button calls back into the view
 * model.
 */
package com.bradetor.lantaren.mine.guild.join

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import sceneviewmodel.activityViewModels
import sceneviewmodel.viewModels
import com.bradetor.lantaren.library.base.setContent
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.entities.AssociationApply
import com.bradetor.lantaren.library.entities.LiveStreamList
import com.bradetor.lantaren.library.entities.UserList
import app.core.rememberNavigator
import guild.JoinGuildViewModel
import guild.LoadGuildInfo
import app.core.Navigator
import shared.SharedViewModel
import widget.EmptyView
import widget.NetworkImage
import widget.PrimaryButton

@Router(path = "mine/joinGuild")
class JoinGuildScene : ComposeScene() {

    private val viewModel: SharedViewModel by activityViewModels()

    private val guildViewModel: JoinGuildViewModel by viewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // With no "guild_key" argument no load is dispatched, so the page renders from whatever
        // state the view model starts with: a blank name, "ID: " and empty member and room lists.
        arguments?.getString("guild_key")?.let { key ->
            guildViewModel.dispatch(LoadGuildInfo(key), 500L)
        }

        // Content is set after the dispatch, so the first composition can already observe any
        // state the load produces.
        setContent {
            renderPage()
        }
    }

    @Composable
    fun renderContainer(content: @Composable ColumnScope.() -> Unit) {
        // Box stacks its children, so the background image is drawn first and the Column of
        // sections is painted over it.
        Box(modifier = Modifier.fillMaxSize().background(Color(0xFFF6F7F9))) {
            Image(
                painter = painterResource(R.drawable.bg_mine),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            // The Column places each section that the content lambda emits one below another, in
            // call order.
            Column(modifier = Modifier) {
                content()
            }
        }
    }

    @Composable
    private fun renderPage(navigator: Navigator = rememberNavigator()) {
        // collectAsState makes every read of state.value below a subscription, so any new
        // view-model state recomposes the whole page.
        val state = guildViewModel.state.collectAsState()
        // apply can be null before loading finishes; it is passed unchanged to each navigator
        // call, so those targets receive null if tapped early.
        val apply = state.value.associationApply
        renderContainer {
            renderApplyItem(apply)
            renderIntroSection { navigator.openGuildIntro(apply) }
            renderMemberSection(state.value.members) { navigator.openGuildMembers(apply) }
            renderRoomSection(state.value.rooms) { navigator.openGuildRooms(apply) }
            // Only the status integer is passed down, so the button's look depends on applyStatus
            // alone, not on apply.
            renderJoinButton(state.value.applyStatus) { guildViewModel.applyJoin() }
        }
    }

    // 1: the user may apply, 2: an application is pending
    @Composable
    private fun renderJoinButton(state: Int, onApply: () -> Unit) {
        // Statuses other than 1 and 2 match no branch, so for example a status of 0 renders no
        // button and leaves no space for it.
        when (state) {
            1 -> PrimaryButton(
                text = "申请加入",
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .padding(start = 16.dp, top = 34.dp, end = 16.dp, bottom = 42.dp),
                onClick = { onApply() }
            )
            // This variant has an empty onClick and a disabled focusable and clickable modifier,
            // so tapping it triggers no action.
            2 -> PrimaryButton(
                text = "已申请",
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .padding(start = 16.dp, top = 34.dp, end = 16.dp, bottom = 42.dp)
                    .focusable(enabled = false)
                    .clickable(enabled = false) {},
                onClick = {}
            )
        }
    }

    @Composable
    private fun renderApplyItem(apply: AssociationApply?) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null apply gives a null url to NetworkImage; the avatar is laid out as a 76 dp
            // circle 66 dp below the top in every case.
            NetworkImage(
                url = apply?.associationAvatar,
                modifier = Modifier.padding(top = 66.dp).size(76.dp).clip(CircleShape)
            )
            Text(
                text = apply?.associationName ?: "",
                modifier = Modifier.padding(top = 10.dp),
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 18.sp)
            )
            // With a null apply or id this prints "ID: " followed by nothing.
            Text(
                text = "ID: ${apply?.associationId ?: ""}",
                modifier = Modifier.padding(top = 10.dp),
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp)
            )
        }
        // The spacer sits outside the centred Column, in the caller's column, adding 13 dp before
        // the intro section.
        Spacer(modifier = Modifier.height(13.dp))
    }

    @Composable
    private fun renderIntroSection(onClick: () -> Unit) {
        // The clickable covers the whole Column, including both 10 dp spacers, so the tap target
        // is taller than the text row.
        Column(modifier = Modifier.clickable { onClick() }) {
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "公会简介",
                    modifier = Modifier.padding(start = 12.dp),
                    style = MaterialTheme.typography.titleLarge.copy(fontSize = 14.sp)
                )
                // Pulled 25 dp left, in from the right edge of the row.
                Image(
                    painter = painterResource(R.drawable.icon_arrow_black),
                    contentDescription = null,
                    modifier = Modifier.offset(x = (-25).dp)
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }

    @Composable
    private fun renderMemberSection(list: List<UserList>?, function: () -> Unit) {
        Column {
            Spacer(modifier = Modifier.height(24.dp))
            // The title's weight(1f) takes all spare width, pushing the "查看更多" link and arrow to
            // the right end of the row.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "公会成员",
                    modifier = Modifier.weight(1f).padding(start = 12.dp),
                    style = MaterialTheme.typography.titleLarge.copy(fontSize = 14.sp)
                )
                // Only this text is clickable; tapping the title or the arrow does nothing.
                Text(
                    text = "查看更多",
                    modifier = Modifier.clickable { function() },
                    color = Color(0xFF5974FF),
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp)
                )
                Image(
                    painter = painterResource(R.drawable.icon_wallet_arrow),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 10.dp, end = 5.dp)
                )
            }
            // isNullOrEmpty treats a null list and an empty list alike, both showing EmptyView
            // instead of the LazyRow.
            if (list.isNullOrEmpty()) {
                EmptyView()
            } else {
                LazyRow(contentPadding = PaddingValues(start = 11.dp, top = 9.dp, end = 11.dp)) {
                    // Each member is composed lazily as it scrolls into view, with no key, so
                    // items are identified by position.
                    items(list) { renderMemberItem(it) }
                }
            }
        }
    }

    @Composable
    private fun renderMemberItem(userList: UserList, navigator: Navigator = rememberNavigator()) {
        Column(
            modifier = Modifier.padding(7.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is already 50 by 50 dp, so aspectRatio(1f) keeps it square. Only the
            // avatar is clickable, not the nickname.
            NetworkImage(
                url = userList.avatar,
                modifier = Modifier
                    .size(50.dp)
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .clickable { navigator.openUserProfile(userList) }
            )
            // Long nicknames are cut to one line with an ellipsis.
            Text(
                text = userList.nickname ?: "",
                modifier = Modifier.padding(top = 6.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp)
            )
        }
    }

    @Composable
    private fun renderRoomSection(list: List<LiveStreamList>?, function: () -> Unit) {
        // Unlike the member section, these children go straight into the caller's ColumnScope with
        // no wrapping Column, so the header row and the list stack as separate column children.
        Row(
            modifier = Modifier.padding(start = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "公会房间",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 14.sp)
            )
            Text(
                text = "查看更多",
                modifier = Modifier.clickable { function() },
                color = Color(0xFF5974FF),
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp)
            )
            Image(
                painter = painterResource(R.drawable.icon_wallet_arrow),
                contentDescription = null,
                modifier = Modifier.padding(start = 10.dp, end = 5.dp)
            )
        }
        // Null or empty room lists show EmptyView, just as in the member section.
        if (list.isNullOrEmpty()) {
            EmptyView()
        } else {
            renderRoomList(list)
        }
    }

    @Composable
    fun renderRoomList(list: List<LiveStreamList>) {
        LazyRow(contentPadding = PaddingValues(start = 4.dp, top = 10.dp, end = 10.dp)) {
            items(list) { renderRoomItem(it) }
        }
    }

    @Composable
    private fun renderRoomItem(item: LiveStreamList) {
        // Each card is a fixed 100 by 134 dp box after 6 dp padding; its children are layered in
        // order: cover, overlay image, then text.
        Box(modifier = Modifier.padding(6.dp).height(134.dp).width(100.dp)) {
            // 0.74626863 equals 100/134, the box's width over height, so the cover keeps the
            // card's proportions. Tapping the cover calls enterLiveRoom with this item.
            NetworkImage(
                url = item.coverUrl,
                modifier = Modifier
                    .aspectRatio(0.74626863f)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { enterLiveRoom(item) },
                placeholder = R.drawable.coil_image_placeholder
            )
            // This image is drawn over the cover along the bottom edge, behind the white title and
            // ID text that follow.
            Image(
                painter = painterResource(R.drawable.bg_guild_room_item),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart),
                contentScale = ContentScale.FillWidth
            )
            Column(modifier = Modifier.align(Alignment.BottomStart).padding(start = 4.dp, bottom = 4.dp)) {
                Text(
                    text = item.headlineName ?: "",
                    style = MaterialTheme.typography.bodyMedium.copy(color = Color.White, fontSize = 12.sp)
                )
                // Prefer the short room id, fall back to the plain room id
                val liveRoomId = item.liveRoomNum
                // The elvis applies only to the else branch. For example, liveRoomNum "" with
                // roomId "123" shows "ID:123", liveRoomNum "88" shows "ID:88", and both null shows
                // "ID:".
                val shownId = if (!liveRoomId.isNullOrEmpty()) liveRoomId else item.roomId ?: ""
                Text(
                    text = "ID:$shownId",
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium.copy(color = Color.White, fontSize = 12.sp)
                )
            }
        }
    }
}
