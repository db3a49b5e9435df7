package app.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.FaceItem
import app.core.LocalScene
import app.core.rememberNavigator
import app.room.data.MainState
import app.ui.GiftDialogResult
import app.room.data.Message2
import app.room.data.YoungModeController
import com.google.android.gms.internal.cast.t0_2
import com.bradetor.lantaren.im.chat.ChatScene
import com.bradetor.lantaren.library.dialog.RadPacketDialog
import com.bradetor.lantaren.library.dialog.GiftDialog
import com.bytedance.scene.ktx.viewModels
import common.activityViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType


/**
 * The private chat page (ChatScene's content): title with the partner's name and a link to the
 * partner's profile, the loaded messages (newest at the bottom; older ones on request) and the
 * input: text, a picture from the gallery, a face, a red packet, a gift (the gift panel, GiftDialog).
 */
@Composable
fun ChatScreen(name: String) {
    // Throws when composed outside a scene.
    val scene = LocalScene.current!!
    // remember(scene) looks the view model up once per scene, not on every recomposition.
    val vm = remember(scene) { scene.viewModels<ChatViewModel>().value }
    val navigator = rememberNavigator()
    val state by vm.state.collectAsState()
    // Throws if the view model's state is not a ChatState.
    val chat = state as ChatState
    var input by remember { mutableStateOf("") }
    var facesShown by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(name, Modifier.padding(8.dp))
            TextButton(ActionLambda(vm, 1)) { Text("主页") }
        }
        // Older history is paged in on request (the pull at the top of the list).
        if (chat.hasMore && !chat.refreshing) TextButton(ActionLambda(vm, 0), Modifier.fillMaxWidth()) { Text("查看更多消息") }
        val listState = rememberLazyListState()
        // A new newest message scrolls the list to it; older pages keep the position.
        LaunchedEffect((chat.list.lastOrNull() as Message2?)?.messageId) { if (chat.list.isNotEmpty()) listState.scrollToItem(chat.list.size - 1) }
        // The rows (MessageItemsRenderer: a row by the message's kind) once both users are known.
        val me = (activityViewModel<YoungModeController>().state.collectAsState().value as MainState).user
        val peer = chat.user
        @Suppress("UNCHECKED_CAST")
        val renderer = if (me != null && peer != null) MessageItemsRenderer(chat.list as List<Message2>, me, peer, navigator, vm) else null
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), listState) {
            if (renderer != null) items(chat.list.size) { index -> renderer.render(this, index) }
        }
        if (facesShown) Row(Modifier.fillMaxWidth().padding(8.dp, 0.dp)) {
            // Picking a face also closes the face panel.
            for (face in FaceItem.FACES) TextButton({ facesShown = false; vm.dispatch(SendFaceMessage(face)) }) { Text(face.name) }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp, 0.dp)) {
            TextButton({
                // Gallery of images with selection mode 1; the pick goes to ImagePickCallback with
                // kind 0.
                PictureSelector.create(navigator.activity()).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(t0_2()).setSandboxFileEngine(t0_2()).setSelectionMode(1)
                    .forResult(ImagePickCallback(0, vm))
            }) { Text("图片") }
            TextButton({ facesShown = !facesShown }) { Text("表情") }
            TextButton({
                val user = chat.user
                // Casts the scene to ChatScene, so this throws in any other scene.
                RadPacketDialog(user?.nickname, user?.profileUrl, androidx.compose.ui.platform.m0_2(11, scene as ChatScene)).show(scene)
            }) { Text("红包") }
            // The gift panel (GiftDialog) for the partner; what is chosen there is sent as a gift message.
            TextButton({
                // Uses the name passed in while the partner's profile is not loaded.
                navigator.showDialog(GiftDialog(chat.user?.nickname ?: name, null, { result: Any? ->
                    (result as GiftDialogResult).let { vm.dispatch(SendGiftMessage(it.gift, it.count, it.isBag)) }
                }, 0))
            }) { Text("礼物") }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            TextField(input, { input = it }, Modifier.weight(1f))
            Button({
                // Blank text is not sent, but the field is cleared either way.
                if (input.isNotBlank()) vm.dispatch(SendTextMessage(input))
                input = ""
            }) { Text("发送") }
        }
    }
}
