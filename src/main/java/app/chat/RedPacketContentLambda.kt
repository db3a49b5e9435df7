/*
 * Composable holder that renders UiComponents.RedPacketContent from its title, subtitle, red
 * packet, dismiss callback and navigator.
 */
package app.chat

import androidx.compose.runtime.Composable
import app.core.Navigator
import com.bradetor.lantaren.library.share.MessageData.RedPacket
import oh.UiComponents

internal class RedPacketContentLambda(
    private val title: String,
    private val subtitle: String,
    private val redPacket: RedPacket,
    private val onDismiss: () -> Unit,
    private val navigator: Navigator,
    private val mode: Int
) {

    @Composable
    fun render() {
        // Both branches make the same call with the same arguments, so the output does not depend
        // on mode.
        when (mode) {
            0 -> UiComponents.RedPacketContent(
                title,
                subtitle,
                redPacket,
                onDismiss,
                navigator
            )

            else -> UiComponents.RedPacketContent(
                title,
                subtitle,
                redPacket,
                onDismiss,
                navigator
            )
        }
    }
}
