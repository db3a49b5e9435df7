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
        // Kinds not listed throw, so a collector built with an unhandled kind fails on the first
        // value it receives.
        when (kind) {
            // ChatScene: its view model asks to open the chat partner's profile.
            2 -> if (value is ViewUserEvent) {
                // The partner's account goes to post/personDetail under the key userId. On kind 2,
                // values of other types are ignored.
                Navigator(scene as Scene).navigate("post/personDetail", Bundle().apply { putString("userId", value.account) }, 4)
            } else if (value is ShowRedPacketDialog) {
                // A tapped red packet: its dialog (the partner's name and avatar for theirs); 开
                // claims a packet the partner sent, and the dialog closes.
                val vm = (scene as ChatScene).viewModels<ChatViewModel>().value
                // A null user leaves the dialog's name null.
                val peer = (vm.state.value as ChatState).user
                // This is declared before the dialog so the open lambda can dismiss it. It is
                // assigned on the next statement, before any tap can run.
                var dialog: OpenRedPacketDialog? = null
                // Your own packet gets no open action, so only packets the partner sent can be
                // claimed here.
                val open = if (value.msg.self) null else {
                    { vm.dispatch(OpenRedPacket(value.msg, value.data)); SceneExtensions.dismiss(dialog!!, null) }
                }
                // Your own packet shows 我 in place of the partner's nickname.
                dialog = OpenRedPacketDialog(if (value.msg.self) "我" else peer?.nickname, null, value.data, open)
                Navigator(scene).showDialog(dialog)
            }
            // LiveScene: the room's effects. A kick (SimpleEvent.FIRST) or the room left (SECOND)
            // closes the room; a message shows in a dialog.
            27 -> when (value) {
                app.room.action.SimpleEvent.FIRST -> {
                    toast.Toast.show("您已被踢出房间")
                    Navigator(scene as Scene).pop()
                }
                // Leaving the room closes it without a toast, unlike a kick.
                app.room.action.SimpleEvent.SECOND -> Navigator(scene as Scene).pop()
                is app.room.action.ShowMsgDialog ->
                    Navigator(scene as Scene).showDialog(com.bradetor.lantaren.library.dialog.SimpleDialog(value.msg, "", null, null, 58))
            }
            // TreeGameDialog: a shake's awards.
            26 -> if (value is app.lantaren.GameResultEvent) {
                // Each award is shown as name×count, and the awards are joined with 、. For
                // example, two awards give A×1、B×3.
                toast.Toast.show("恭喜获得 " + value.counts.joinToString("、") { "${it.name}×${it.count}" })
            }
            // The mine forms (12 security, 13 certification, 14 password, 15 phone): their view
            // models send an effect only when the form is done, and the scene closes.
            12, 13, 14, 15 -> util.NavUtils.popBackStack(scene as Scene, null)
            // TaskScene: a sign-in's gifts (SignIn) show in TaskPoolDialog.
            16 -> if (value is com.bradetor.lantaren.library.entities.SignIn) {
                // On kind 16, values of other types are ignored.
                Navigator(scene as Scene).showDialog(com.bradetor.lantaren.mine.task.TaskPoolDialog(value.giftList))
            }
            else -> throw IllegalStateException("c_2 kind $kind is not written")
        }
    }
}

