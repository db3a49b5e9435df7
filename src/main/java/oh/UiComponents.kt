package oh

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.core.Navigator
import com.bradetor.lantaren.library.share.MessageData

/**
 * Index checks of the list views (intlist.IntArrayView) and a red packet's content, under the name
 * they import (only what callers use).
 */
object UiComponents {

    /** Returns index when 0 <= index < size, else throws IndexOutOfBoundsException. */
    @JvmStatic
    fun checkIndex(index: Int, size: Int): Int {
        // Example: index 3 with size 3 throws; with size 0 every index throws.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index ($index) must be in [0, $size)")
        }
        return index
    }

    /** Checks 0 <= start <= end <= size, else throws IndexOutOfBoundsException. */
    @JvmStatic
    fun checkRange(start: Int, end: Int, size: Int) {
        // An empty range passes, even at the end: start = end = size. Example: (2, 5, 4) throws.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException("range [$start, $end) must be in [0, $size]")
        }
    }

    /**
     * A red packet shown for reading (RedPacketContentLambda): the chat's red packet panel (whose
     * packet, the greeting, its diamonds and whether it was received) and 关闭 (onDismiss).
     */
    @Composable
    fun RedPacketContent(title: String, subtitle: String, redPacket: MessageData.RedPacket, onDismiss: () -> Unit, navigator: Navigator) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            app.chat.UiComponents.RedPacketPanel(title, subtitle, redPacket, null)
            TextButton(onDismiss) { Text("关闭") }
        }
    }
}
