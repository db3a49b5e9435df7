/*
 * A callable that opens a room dialog, chosen by type and mute state. It checks the detail's
 * mutedTime first. A muted user gets a SimpleDialog with a muted notice instead of the input.
 */
package app.room.action

import app.core.Navigator
import app.room.ChatInputDialog
import app.room.RoomEventHandler
import com.bradetor.lantaren.library.dialog.FaceDialog
import com.bradetor.lantaren.library.dialog.SimpleDialog
import com.bradetor.lantaren.library.entities.RoomDetail

/**
 * type 0 opens the text chat input. Any other value opens the face dialog.
 */
internal class SeatDialogAction(
    private val detail: RoomDetail,
    private val host: Navigator,
    private val viewModel: RoomPresenter,
    private val type: Int
) : Function0<Unit> {
    override operator fun invoke() {
        val mutedTime = detail.mutedTime
        if (type == 0) {
            // A null mutedTime counts as 0, so only a non-zero value blocks input.
            if ((mutedTime ?: 0L) == 0L) {
                // The handler is built with code 2 for text input, while the face dialog below
                // uses 3.
                ChatInputDialog(host.context(), RoomEventHandler(viewModel, 2)).show()
            } else {
                host.showDialog(SimpleDialog("您已被禁言，暂不能发送消息", "", null, null, 58))
            }
        } else {
            host.showDialog(
                if ((mutedTime ?: 0L) == 0L) {
                    FaceDialog(RoomEventHandler(viewModel, 3))
                } else {
                    SimpleDialog("您已被禁言，暂不能发送消息", "", null, null, 58)
                }
            )
        }
    }
}
