package liveroom

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.AppSession
import app.core.rememberNavigator
import app.room.action.ChatControllerState
import app.room.action.EnableMic
import app.room.action.EndMic
import app.room.action.NoArgAction
import com.bradetor.lantaren.room.dialog.MusicDialog
import com.bradetor.lantaren.room.dialog.UserDialog
import app.room.action.StartMic
import app.room.data.Message2
import app.room.data.Text as TextData
import com.bradetor.lantaren.library.entities.SeatInfo
import com.bradetor.lantaren.library.share.`MessageData$Face` as FaceData
import com.bradetor.lantaren.library.share.`MessageData$Gift` as GiftData
import com.bradetor.lantaren.library.dialog.GiftDialog
import app.room.RoomEventHandler
import app.room.action.FaceMessageLambda
import app.room.action.SeatDialogAction
import kotlinx.coroutines.delay

/** LiveScene's content: the room screen with the room view model of the activity ("liveVM"). */
object a_2 {
    /**
     * Held in a field so the same body is handed over each time.
     */
    private val body: @Composable () -> Unit = { LiveRoomScreen() }

    /**
     * Changing the key makes Compose treat the content as a different group and drop its
     * remembered state.
     */
    @JvmField
    val c: ComposableLambda = composableLambdaInstance(-1_402_334_190, true, body)
}

private val roomBackground = Color(0xFF2A1F4F)
private val seatColor = Color(0x33FFFFFF)

/**
 * The room: its title bar (name, number, people, minimise and leave), its top three contributors
 * and notice, the mic seats (a free seat is taken by a tap, one's own seat has 下麦 and the mic
 * switch), the chat, and the bottom bar (say something, emoji).
 */
@Composable
fun LiveRoomScreen() {
    val navigator = rememberNavigator()
    // Scoped to the activity, not the scene, so every screen in that activity shares one room view
    // model. The cast throws if the activity is not a ComponentActivity.
    val viewModel: LiveViewModel = viewModel(viewModelStoreOwner = navigator.activity() as androidx.activity.ComponentActivity)
    val room by viewModel.state.collectAsState()
    val detail = room.roomDetail
    Column(Modifier.fillMaxSize().background(roomBackground).padding(12.dp)) {
        // Until the room detail arrives only the entering text is shown; return@Column skips the
        // rest of the column.
        if (detail == null) {
            Text("正在进入房间…", color = Color.White)
            return@Column
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // A lock value of 1 adds the locked mark; a missing name shows as empty.
                Text((detail.headlineName ?: "") + if (detail.lock == 1) " 已上锁" else "", color = Color.White, fontSize = 17.sp)
                // The people count opens the room's people: who is in it and its contribution list.
                Text("ID:${detail.liveRoomNum ?: ""}  在线${detail.heatUserNum ?: 0}人", color = Color(0xFFCCCCCC), fontSize = 12.sp,
                    modifier = Modifier.clickable { navigator.navigate("room/onlineUser") })
            }
            // The label names the action: when muted it offers sound. The dispatch sends the
            // opposite of the current muted flag.
            Text(if (room.muted) "开声音" else "静音", color = Color.White, modifier = Modifier.padding(6.dp)
                .clickable { viewModel.dispatch(app.room.action.ClickMute(!room.muted)) })
            Text("音乐", color = Color.White, modifier = Modifier.padding(6.dp).clickable { navigator.showDialog(MusicDialog()) })
            Text("游戏", color = Color.White, modifier = Modifier.padding(6.dp).clickable { navigator.showDialog(com.bradetor.lantaren.room.dialog.GameDialog()) })
            // The room settings sheet (OpenDialogAction 11) for the owner and admins (roles 0, 1, 3).
            if (detail.role == 0 || detail.role == 1 || detail.role == 3) {
                Text("设置", color = Color.White, modifier = Modifier.padding(6.dp).clickable { navigator.showDialog(com.bradetor.lantaren.room.dialog.RoomSettingsDialog()) })
            }
            Text("最小化", color = Color.White, modifier = Modifier.padding(6.dp).clickable {
                // The view model is activity-scoped, so it outlives this pop.
                viewModel.dispatch(NoArgAction.FIRST)
                navigator.pop()
            })
            // Sends NoArgAction.SECOND, the same action the bubble's close button sends through
            // IndexedClickListener kind 9.
            Text("退出", color = Color.White, modifier = Modifier.padding(6.dp).clickable { viewModel.dispatch(NoArgAction.SECOND) })
        }
        // Hidden when the list is empty; names are joined with two spaces and a missing name shows
        // as empty.
        if (room.topWealthUsers.isNotEmpty()) {
            Text("贡献榜 " + room.topWealthUsers.joinToString("  ") { it.userNickname ?: "" }, color = Color(0xFFFFD54F), fontSize = 12.sp)
        }
        // A null or empty notice shows nothing.
        detail.notice?.takeIf { it.isNotEmpty() }?.let { Text("公告：$it", color = Color(0xFFCCCCCC), fontSize = 12.sp) }
        Seats(room, viewModel)
        MySeatBar(room, viewModel)
        // Weight 1 gives the chat all the height left. The gift effect comes second in the Box, so
        // it is drawn over the chat.
        Box(Modifier.weight(1f)) {
            Messages(room.messages, Modifier.fillMaxSize())
            GiftEffect(room.currentMessage, viewModel)
        }
        // The input (SeatDialogAction 0: ChatInputDialog) and the emoji panel (1: FaceDialog); a
        // muted user gets the notice instead.
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("说点什么…", color = Color(0xFFCCCCCC), modifier = Modifier.weight(1f)
                .background(seatColor, RoundedCornerShape(16.dp)).padding(horizontal = 12.dp, vertical = 8.dp)
                .clickable(onClick = SeatDialogAction(detail, navigator, viewModel, 0)))
            Text("表情", color = Color.White, modifier = Modifier.padding(start = 8.dp)
                .background(seatColor, RoundedCornerShape(16.dp)).padding(horizontal = 12.dp, vertical = 8.dp)
                .clickable(onClick = SeatDialogAction(detail, navigator, viewModel, 1)))
        }
        // The gift panel for the people on the seats (GiftDialog; the chosen gift goes to the room
        // view model as SendGiftMessage: RoomEventHandler kind 4, as the first commit opens it).
        Row(Modifier.fillMaxWidth().padding(top = 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("礼物", color = Color.White, modifier = Modifier
                .background(Color(0xFFFF5E8E), RoundedCornerShape(16.dp)).padding(horizontal = 14.dp, vertical = 6.dp)
                .clickable {
                    // The sender is left out of the recipients, and empty seats are dropped. A
                    // room with only the sender seated gives an empty list.
                    val me = AppSession.CHINA_CONFIG.userId
                    val people = room.seats.mapNotNull { it.user }.filter { it.account != me }
                    navigator.showDialog(GiftDialog(null, people, RoomEventHandler(viewModel, 4), 0))
                })
            // Report the room: what ReportActions kind 2 does (mine/report, dark, type 1, the room's
            // group id), written plainly while ReportActions is held out (its kind 1 needs
            // app.cache.DialogNavigation, which needs RoomSettingsDialog3).
            Text("举报", color = Color(0xFFCCCCCC), modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp).clickable {
                navigator.navigate("mine/report", android.os.Bundle().apply {
                    putBoolean("dark", true)
                    putString("reportId", detail.liveRoomGroupId.toString())
                    putInt("type", 1)
                    putString("des", "举报 ${detail.headlineName} 直播间已提交，我们将在2小时内进行处理")
                })
            })
        }
    }
}

/** The mic seats, four a row: a free seat shows its number, a taken one its user (and 闭麦, and its heart value once it has one). */
@Composable
private fun Seats(room: ChatControllerState, viewModel: LiveViewModel) {
    // A seat is marked as this user's when its user's account equals this id.
    val me = AppSession.CHINA_CONFIG.userId
    Column(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Four seats a row, and the last row may hold fewer: 9 seats give rows of 4, 4 and 1.
        room.seats.chunked(4).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                row.forEach { seat -> Seat(seat, seat.user?.account == me, viewModel) }
            }
        }
    }
}

@Composable
private fun Seat(seat: SeatInfo, mine: Boolean, viewModel: LiveViewModel) {
    val user = seat.user
    val navigator = rememberNavigator()
    // A free seat is taken; a seat's user opens their card (as ItemClickHandler does for an online user).
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.size(76.dp)
        .clickable { if (user == null) viewModel.dispatch(StartMic(seat.seatNumber)) else navigator.show(UserDialog(user.account)) }) {
        // A free seat's circle shows its number; a taken one shows the first character of the
        // nickname, or nothing when there is none.
        Box(Modifier.size(44.dp).background(if (user == null) seatColor else Color(0xFF8B5CF6), CircleShape), contentAlignment = Alignment.Center) {
            Text(if (user == null) "${seat.seatNumber}" else (user.nickname ?: "").take(1), color = Color.White)
        }
        // A heart value of null or "0" is hidden, and "12" shows as ♥12. maxLines 1 keeps the
        // label to one line.
        Text(
            if (user == null) "${seat.seatNumber}号麦" else (user.nickname ?: "") + (if (user.closeWheat == 1) " 闭麦" else "") +
                (user.heartValue?.takeIf { it != "0" }?.let { " ♥$it" } ?: ""),
            color = if (mine) Color(0xFFFFD54F) else Color.White, fontSize = 11.sp, maxLines = 1, textAlign = TextAlign.Center,
        )
    }
}

/** On a seat: leave it (下麦) and switch one's mic off or on. */
@Composable
private fun MySeatBar(room: ChatControllerState, viewModel: LiveViewModel) {
    val me = AppSession.CHINA_CONFIG.userId
    // Nothing is shown unless this user sits on a seat; the first matching seat is used.
    val seat = room.seats.firstOrNull { it.user?.account == me } ?: return
    // Not null, because the seat was picked by its user's account.
    val user = seat.user!!
    // A closeWheat of 1 means the mic is off; any other value, null included, counts as on.
    val micOn = user.closeWheat != 1
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        Text("下麦", color = Color.White, modifier = Modifier.padding(8.dp).clickable { viewModel.dispatch(EndMic(seat.seatNumber)) })
        // The dispatch asks for the opposite of the current mic state.
        Text(if (micOn) "闭麦" else "开麦", color = Color.White, modifier = Modifier.padding(8.dp)
            .clickable { viewModel.dispatch(EnableMic(user, !micOn)) })
    }
}

/** The room's chat: who wrote and what (a text, an emoji). */
@Composable
private fun Messages(messages: List<Message2>, modifier: Modifier) {
    val list = rememberLazyListState()
    // Keyed on the count, so each new message scrolls to the last one. An empty list is skipped,
    // since index -1 is not an item.
    LaunchedEffect(messages.size) { if (messages.isNotEmpty()) list.scrollToItem(messages.size - 1) }
    LazyColumn(modifier.fillMaxWidth(), state = list) {
        items(messages) { message ->
            val data = message.data
            // A face goes through the first commit's row (FaceMessageLambda).
            if (data is FaceData) FaceMessageLambda(0, message, data, 0).render()
            // Only text and gift data get a text line; a face or any other data gets none. A gift
            // without num shows x1.
            val content = when (data) {
                is TextData -> data.text
                is GiftData -> "送给 ${data.receiverName ?: ""} ${data.name ?: ""} x${data.num ?: 1}"
                else -> null
            }
            if (content != null) {
                Text("${message.name ?: ""}：$content", color = Color.White, fontSize = 14.sp, modifier = Modifier.padding(vertical = 3.dp))
            }
        }
    }
}

/**
 * The gift animation (the room's current effect, a gift with an animation): shown over the chat
 * for two seconds, then the room moves on to the next one (AnimationFinished, RoomEventHandler
 * kind 5). Written plainly while the SVGA player's view (SvgaAnimationBinder) is held out.
 */
@Composable
private fun GiftEffect(message: Message2?, viewModel: LiveViewModel) {
    // Only gift data shows an effect; no message, or any other data, draws nothing.
    val gift = message?.data as? GiftData ?: return
    // Keyed on the message, so a new current message restarts the two seconds. Leaving composition
    // cancels the wait, and no finish is sent then.
    LaunchedEffect(message) {
        delay(2000)
        // Kind 5 reports the animation finished, so the room moves to the next one.
        RoomEventHandler(viewModel, 5)(true)
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text("${message.name ?: ""} 送出 ${gift.name ?: ""} x${gift.num ?: 1}", color = Color(0xFFFFD54F), fontSize = 20.sp,
            modifier = Modifier.background(Color(0x99000000), RoundedCornerShape(12.dp)).padding(16.dp))
    }
}
