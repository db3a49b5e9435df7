package androidx.compose.material3

import android.os.Bundle
import app.core.Navigator
import app.room.data.ViewUserEvent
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
            }
            // LiveScene: the room's effects. A kick (SimpleEvent.FIRST) or the room left (SECOND)
            // closes the room; a message shows in a dialog.
            27 -> when (value) {
                app.room.action.SimpleEvent.FIRST -> {
                    toast.Toast.show("您已被踢出房间")
                    Navigator(scene as Scene).pop()
                }
                app.room.action.SimpleEvent.SECOND -> Navigator(scene as Scene).pop()
                is app.room.action.ShowMsgDialog ->
                    Navigator(scene as Scene).showDialog(com.bradetor.lantaren.library.dialog.SimpleDialog(value.msg, "", null, null, 58))
            }
            else -> throw IllegalStateException("c_2 kind $kind is not written")
        }
    }
}
