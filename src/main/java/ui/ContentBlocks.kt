package ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The message tab's constant content blocks, which app.notice.ComposeLambdas makes into its
 * ComposableLambdas: the page (notice.MessageScreen), its title, the text shown while there is no
 * conversation, and a fourth block that ComposeLambdas makes and keeps no reference to (empty).
 */
object ContentBlocks {
    /**
     * These are static fields so ComposeLambdas can read them from Java. Each block is one shared
     * instance.
     */
    @JvmField
    val BLOCK_ONE: @Composable () -> Unit = { notice.MessageScreen() }

    @JvmField
    val BLOCK_TWO: @Composable () -> Unit = { Text("消息") }

    @JvmField
    val BLOCK_THREE: @Composable () -> Unit = { Text("暂无会话", Modifier.padding(16.dp)) }

    /**
     * This block draws nothing. ComposeLambdas still wraps it as the fourth block.
     */
    @JvmField
    val BLOCK_FOUR: @Composable () -> Unit = {}
}
