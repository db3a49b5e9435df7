package app.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradetor.lantaren.library.share.`MessageData$RedPacket`

/** Content of the chat's dialogs (OpenRedPacketDialog's panel). */
object UiComponents {

    /**
     * A red packet opened from its bubble: whose it is (title), the greeting (message) and its
     * diamonds; "开" claims it (onOpened) while it is neither received nor expired.
     */
    @Composable
    fun RedPacketPanel(title: String?, message: String?, redPacket: `MessageData$RedPacket`, onOpened: (() -> Any?)?) {
        Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("${title.orEmpty()}的红包")
            // A null message shows the default greeting.
            Text(message ?: "恭喜发财，大吉大利")
            Text("${redPacket.count}钻石")
            // The order matters: a received packet says so even when it is also expired. With no
            // onOpened there is no button.
            when {
                redPacket.opened -> Text("红包已领取")
                redPacket.expired -> Text("红包已过期")
                onOpened != null -> Button({ onOpened() }) { Text("开") }
            }
        }
    }
}
