/*
 * Lists a guild's rooms in a pull-to-refresh, load-more list and decides where a tap on a room's
 * 查看 button leads. The scene reads the guild id from its arguments and queues a refresh and a
 * leader check on the RoomViewModel. It then renders the room list and leader flag held in that
 * view model's state. A tap goes to the view model as a ViewRoomEvent and comes back on
 * effectFlow, where the scene picks the navigation target. Without an id, nothing is requested at
 * start, and refresh and load-more do nothing.
 */
package com.bradetor.lantaren.mine.guild.room

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.bradetor.lantaren.library.entities.LiveStreamList
import app.room2.IsGuildLeaderEvent
import guildroom.LoadMoreEvent
import app.room2.PullRefreshEvent
import app.room2.RoomViewModel
import guildroom.ViewRoomEvent
import refresh.RefreshLazyList
import navigation.findNavigationScene
import sceneviewmodel.activityViewModels
import sceneviewmodel.viewModels
import com.bradetor.lantaren.library.base.setContent
import extensions.collectEvents
import app.room.data.YoungModeController
import widget.TitleBar

@Router(path = "mine/moreRoom")
class MoreRoomScene : ComposeScene() {
    /**
     * This one instance receives every dispatch in this scene and supplies both the list state and
     * the ViewRoomEvent effects.
     */
    val moreRoomViewModel: RoomViewModel by viewModels()
    private val userViewModel: YoungModeController by activityViewModels()

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        // The key must match the one the caller used; a missing id leaves associationId null,
        // which also turns off refresh and load-more in MoreRoomContent.
        val associationId = arguments?.getString("associationId_key")
        if (associationId != null) {
            // The first page is queued with a 500 delay, while the leader check below goes with 0,
            // so the list state and the leader flag are requested separately.
            moreRoomViewModel.delayDispatch(
                PullRefreshEvent(associationId),
                500L
            )
            moreRoomViewModel.delayDispatch(
                IsGuildLeaderEvent(associationId),
                0L
            )
        }
        // 查看 (ViewRoomEvent, handed back by the view model): the leader sees the room's flow bills,
        // others enter the room.
        collectEvents(moreRoomViewModel.effectFlow) { event ->
            if (event is ViewRoomEvent) {
                // In the leader branch the room is passed as text under liveStreamList, so the
                // target scene must parse it back into a LiveStreamList.
                val navigator = app.core.Navigator(this)
                if (event.isGuildLeader) {
                    navigator.navigate("mine/guildRoomData", Bundle().apply {
                        putString("associationId", event.associationId)
                        // GsonProvider's object writes the room into a byte buffer, and Kotlin's
                        // String(ByteArray) decodes those bytes as UTF-8.
                        putString("liveStreamList", String(app.core.GsonProvider.gson().let { json ->
                            java.io.ByteArrayOutputStream().also { json.serialize(event.room, it) }.toByteArray() }))
                    })
                } else {
                    // A null liveRoomId falls back to 0, so the live room is opened with id 0.
                    navigator.navigate("room/live", Bundle().apply { putLong("id", event.room.liveRoomId ?: 0L) })
                }
            }
        }
        setContent {
            MoreRoomContent(associationId)
        }
    }

    @Composable
    fun MoreRoomContent(associationId: String?) {
        // Recomposes whenever roomSceneState emits; roomList and isGuildLeader are read from the
        // same snapshot.
        val state by moreRoomViewModel.roomSceneState.collectAsState()

        Box(modifier = Modifier
            .fillMaxSize()) {
            // This image is drawn first in the Box, so the column paints over it; FillBounds
            // stretches it to the full width without keeping its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.bg_mall),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )

            Column(modifier = Modifier
                .fillMaxSize()) {

                // The transparent bar lets the background show through, and back pops this scene
                // only if a navigation scene is found.
                TitleBar(
                    "公会房间",
                    { findNavigationScene()?.pop() },
                    Color.Transparent
                )

                // Refresh and load-more both dispatch with no delay and send nothing when
                // associationId is null.
                RefreshLazyList(
                    modifier = Modifier
                        .fillMaxWidth(),
                    items = state.roomList,
                    onRefresh = {
                        associationId?.let { moreRoomViewModel.delayDispatch(PullRefreshEvent(it), 0L) }
                    },
                    onLoadMore = {
                        associationId?.let { moreRoomViewModel.delayDispatch(LoadMoreEvent(it), 0L) }
                    }
                ) { room ->
                    // The room's title and number above its 查看.
                    Text(text = "${room.headlineName ?: ""}  ID:${room.liveRoomNum ?: ""}", modifier = Modifier.padding(start = 16.dp, top = 10.dp, bottom = 4.dp))
                    // state.isGuildLeader is passed in as isVoice, so every row carries the same
                    // flag taken from the current state.
                    showRoomItem(associationId, room, state.isGuildLeader)
                }
            }
        }
    }

    // "查看" button shown on each room entry
    @Composable
    fun showRoomItem(
        associationId: String?,
        liveRoomId: LiveStreamList,
        isVoice: Boolean
    ) {
        // A 24 dp height with 12 dp corners makes both ends fully round.
        Box(
            modifier = Modifier
                .height(24.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFF5EAEFF))
                .clickable {
                    // Navigation does not start here; it happens only once the effect collector in
                    // G receives this event.
                    moreRoomViewModel.delayDispatch(ViewRoomEvent(associationId, liveRoomId, isVoice), 0L)
                }
        ) {

            // The 10 sp white label is centred, and its 20 dp of padding on each side sets the
            // button's width.
            Text(
                text = "查看",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 20.dp),
                style = MaterialTheme.typography.bodySmall.copy(color = Color.White, fontSize = 10.sp),
            )

        }
    }
}
