package listeners

import android.view.View
import app.room.action.NoArgAction
import app.room.action.RoomPresenter

/**
 * Merged click listener; kind picks what a click does. Kind 9: the room bubble's close button
 * leaves the room (target: the lazy room view model).
 */
class IndexedClickListener(private val kind: Int, private val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Kind 9 expects target to be a Lazy<RoomPresenter>; reading value creates it if
            // needed. Other kinds do nothing.
            9 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Lazy<RoomPresenter>).value.dispatch(NoArgAction.SECOND)
            }
        }
    }
}
