package androidx.compose.material3

import android.os.Bundle
import app.core.Navigator
import app.chat.ChatState
import app.chat.ChatViewModel
import app.chat.OpenRedPacket
import app.chat.ShowRedPacketDialog
import app.navigation.SceneExtensions
import app.room.data.ViewUserEvent
import com.bradetor.lantaren.im.chat.ChatScene
import com.bradetor.lantaren.im.chat.OpenRedPacketDialog
import com.bytedance.scene.ktx.viewModels
import com.bytedance.scene.Scene
import kotlinx.coroutines.flow.FlowCollector

/**
 * The project's merged effect collector of the scenes (not Material3's): `kind` picks which scene's
 * effects it handles for `scene`. Only the kinds the compiled callers use are written.
 */
class c_2(private val kind: Int, private val scene: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // ChatScene: its view model asks to open the chat partner's profile.
            2 -> if (value is ViewUserEvent) {
                Navigator(scene as Scene).navigate("post/personDetail", Bundle().apply { putString("userId", value.account) }, 4)
            } else if (value is ShowRedPacketDialog) {
                // A tapped red packet: its dialog (the partner's name and avatar for theirs); 开
                // claims a packet the partner sent, and the dialog closes.
                val vm = (scene as ChatScene).viewModels<ChatViewModel>().value
                val peer = (vm.state.value as ChatState).user
                var dialog: OpenRedPacketDialog? = null
                val open = if (value.msg.self) null else {
                    { vm.dispatch(OpenRedPacket(value.msg, value.data)); SceneExtensions.dismiss(dialog!!, null) }
                }
                dialog = OpenRedPacketDialog(if (value.msg.self) "我" else peer?.nickname, null, value.data, open)
                Navigator(scene).showDialog(dialog)
            }
            else -> throw IllegalStateException("c_2 kind $kind is not written")
        }
    }
}
