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
            // The mine forms (12 security, 13 certification, 14 password, 15 phone, 16 task): their
            // view models send an effect only when the form is done, and the scene closes.
            12, 13, 14, 15, 16 -> util.NavUtils.popBackStack(scene as Scene, null)
            else -> throw IllegalStateException("c_2 kind $kind is not written")
        }
    }
}
