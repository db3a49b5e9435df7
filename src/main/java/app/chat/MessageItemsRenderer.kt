package app.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.core.Navigator
import app.room.data.Image
import app.room.data.Message2
import app.room.data.Text
import com.didi.drouter.router.i_2
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.library.share.MessageData.Face
import com.bradetor.lantaren.library.share.MessageData.Gift
import com.bradetor.lantaren.library.share.MessageData.RedPacket
import ui.popup.DeferredAction

// Main content composable for rendering message list items with appropriate view styles
internal class MessageItemsRenderer(
    private val items: List<Message2>,
    private val userInfo: UserInfo,
    private val peerInfo: UserInfo,
    private val navigator: Navigator,
    private val callbacks: ChatViewModel
) {

    /**
     * Renders one message of the list, choosing the view by the message's data type.
     * @param scope Lazy list item scope the item is drawn in
     * @param index Index of the message in the list
     */
    @Composable
    fun render(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws IndexOutOfBoundsException.
        val message = items[index]
        // Each data type gets its own row view; only images and red packets take a click action.
        when (val data = message.data) {
            is Text -> {
                i_2.R(
                    message,
                    data,
                    userInfo,
                    peerInfo
                )
            }

            is Image -> {
                i_2.v(
                    message,
                    data,
                    userInfo,
                    peerInfo,
                    ItemClickHandler(kind = 0, navigator)
                )
            }

            is Face -> {
                i_2.o(message, data, userInfo, peerInfo)
            }

            is Gift -> {
                i_2.u(message, data, userInfo, peerInfo)
            }

            is RedPacket -> {
                i_2.I(
                    message,
                    data,
                    userInfo,
                    peerInfo,
                    DeferredAction(
                        data,
                        navigator,
                        peerInfo,
                        callbacks,
                        message,
                        1
                    )
                )
            }

            else -> {}
        }
    }
}
