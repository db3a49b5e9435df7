package com.didi.drouter.router

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.core.FaceItem
import app.core.LocalScene
import app.core.Navigator
import app.room.data.Image
import app.room.data.ImageData
import app.room.data.Message2
import app.room.data.Text as TextData
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.library.share.MessageData
import com.google.android.gms.internal.cast.t0_2
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import oh.NetImage

/** The project's media picker row, face grid and the chat's message rows (the shrinker placed them here; not DRouter's). */
object i_2 {
    /**
     * The picked media (URLs) with a remove mark each (onRemove), and an add tile while fewer
     * than maxCount: it opens the gallery (pictures and videos; dark: the room's report) and
     * hands what was picked to onPicked; onState(0) while the gallery is open.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun s(
        dark: Boolean, media: SnapshotStateList<Any>, maxCount: Int, unused: Any?, onRemove: (Any) -> Unit,
        onState: (Int) -> Unit, flags: Int, onPicked: (Any?) -> Unit,
    ) {
        // The cast throws unless the composition's context is an Activity, which
        // PictureSelector.create needs.
        val activity = LocalContext.current as Activity
        FlowRow(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            media.forEachIndexed { index, item ->
                Box(Modifier.padding(4.dp).size(80.dp)) {
                    // Each item is shown through toString, so every entry must read as an image
                    // address.
                    NetImage(item.toString(), Modifier.size(80.dp).clip(RoundedCornerShape(6.dp)).semantics { contentDescription = "截图${index + 1}" }, 0)
                    Text("删除", Modifier.align(Alignment.TopEnd).clickable { onRemove(item) }, color = Color.White)
                }
            }
            // The tile shows only below maxCount, and the gallery allows the remaining room:
            // maxCount 4 with 1 picked allows 3.
            if (media.size < maxCount) {
                Box(Modifier.padding(4.dp).size(80.dp).clip(RoundedCornerShape(6.dp))
                    .background(if (dark) Color(0xFF3A3A3A) else Color(0xFFEEEEEE)).clickable {
                        // onState(0) runs on every tap, before the gallery opens.
                        onState(0)
                        PictureSelector.create(activity).openGallery(SelectMimeType.ofAll())
                            .setImageEngine(t0_2()).setSandboxFileEngine(t0_2()).setMaxSelectNum(maxCount - media.size)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // A pick hands the list, which may be null, and a cancel hands
                                // null, so onPicked must treat null as nothing picked.
                                override fun onResult(result: ArrayList<LocalMedia>?) = onPicked(result)
                                override fun onCancel() = onPicked(null)
                            })
                    }) {
                    Text("添加", Modifier.align(Alignment.Center), color = Color(0xFF999999))
                }
            }
        }
    }

    /** An image from url (a grey box until it arrives), scaled by contentScale. */
    @Composable
    fun a(url: String, modifier: Modifier, contentScale: androidx.compose.ui.layout.ContentScale) = NetImage(url, modifier, 0)

    /**
     * FaceDialog's body (FaceDialogContent variant 0) in the explicit-composer form it is called in:
     * the faces the chats send (FaceItem.FACES), four a row; a face tapped goes to content (the room:
     * RoomEventHandler kind 3, SendFaceMessage) and the dialog closes. A set bit 2 of defaults (or a
     * null controller) takes the navigator of the dialog being composed.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    fun m(content: Function1<*, *>?, controller: Navigator?, composer: Composer, changed: Int, defaults: Int) {
        // The body is called straight with the given composer and changed 0; the navigator is
        // remembered per scene when bit 2 of defaults is set or controller is null.
        val body: @Composable () -> Unit = {
            val scene = LocalScene.current
            val navigator = if (defaults and 2 != 0 || controller == null) androidx.compose.runtime.remember(scene) { Navigator(scene) } else controller
            FlowRow(Modifier.fillMaxWidth().padding(16.dp)) {
                // A tap hands the face to content first, then closes the dialog; with content null
                // it only closes.
                FaceItem.FACES.forEach { face ->
                    Box(Modifier.padding(4.dp).size(72.dp, 40.dp).clip(RoundedCornerShape(6.dp)).background(Color(0xFFF2F2F2))
                        .clickable { (content as ((Any?) -> Any?)?)?.invoke(face); navigator.back() }, contentAlignment = Alignment.Center) {
                        Text(face.name)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
    /** A text message's row (the chat's list: own messages on the right, the partner's with the partner's name). */
    @Composable
    fun R(message: Message2, text: TextData, userInfo: UserInfo, peerInfo: UserInfo) = MessageRow(message, peerInfo, text.text, null)

    /** An image message's row: the picture (a tap hands its address to onClick: the big image page) and [图片]. */
    @Composable
    fun v(message: Message2, image: Image, userInfo: UserInfo, peerInfo: UserInfo, onClick: (Any?) -> Any?) {
        // The first ImageData's url wins if not empty; a null or empty list, or an empty url,
        // falls back to image.path.
        val url = (image.list?.firstOrNull() as ImageData?)?.url?.takeIf { it.isNotEmpty() } ?: image.path
        MessageRow(message, peerInfo, "[图片]", null) {
            // The tap hands on the shown url, the same one the row displays.
            NetImage(url, Modifier.size(120.dp).clip(RoundedCornerShape(6.dp)).clickable { onClick(url) }.semantics { contentDescription = "查看图片" }, 0)
        }
    }

    /** A face message's row: [name]. */
    @Composable
    fun o(message: Message2, face: MessageData.Face, userInfo: UserInfo, peerInfo: UserInfo) = MessageRow(message, peerInfo, "[${face.name}]", null)

    /** A gift message's row: 送出 name xN, with the gift's picture. */
    @Composable
    fun u(message: Message2, gift: MessageData.Gift, userInfo: UserInfo, peerInfo: UserInfo) =
        MessageRow(message, peerInfo, "送出 ${gift.name} x${gift.num ?: 1}", null) {
            NetImage(gift.imageUrl, Modifier.size(40.dp), 0)
        }

    /** A red packet's row: its diamonds and whether it was received or expired; a tap runs onClick. */
    @Composable
    fun I(message: Message2, redPacket: MessageData.RedPacket, userInfo: UserInfo, peerInfo: UserInfo, onClick: () -> Any?) {
        // opened is checked first, so a packet both opened and expired reads 已领取: count 10 gives
        // "[红包] 10钻石 已领取".
        val state = when {
            redPacket.opened -> " 已领取"
            redPacket.expired -> " 已过期"
            else -> ""
        }
        // Only red packet rows pass onClick, so only they take taps across the whole row.
        MessageRow(message, peerInfo, "[红包] ${redPacket.count}钻石$state", { onClick() })
    }

    /** One message: own ones on the right, the partner's on the left after the partner's name. */
    @Composable
    private fun MessageRow(message: Message2, peerInfo: UserInfo, body: String, onClick: (() -> Unit)?, picture: @Composable () -> Unit = {}) {
        // clickable is added before padding, so the padded area takes taps too.
        var modifier = Modifier.fillMaxWidth()
        if (onClick != null) modifier = modifier.clickable(onClick = onClick)
        Column(modifier.padding(8.dp, 4.dp), horizontalAlignment = if (message.self) Alignment.End else Alignment.Start) {
            // The partner's name is nickname, else message.name, else empty, which leaves ":
            // body".
            Text(if (message.self) body else "${peerInfo.nickname ?: message.name.orEmpty()}: $body")
            picture()
        }
    }

    /** The date picker's body (DateDialog), in the explicit-composer form: see [DatePickerBody]. */
    fun l(calendar: java.util.Calendar?, onPicked: Function1<*, *>?, navigator: app.core.Navigator?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        datePickerBody(calendar, onPicked, navigator, composer, defaults)
}
