package lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.chat.RedPacketDialogContent

/** Composable lambdas made from the content classes that dialogs set as their content. */
object ComposableLambdas {

    /** Compose's composableLambdaInstance(key, tracked, ...) drawing [content]. */
    @JvmStatic
    fun composableLambda(key: Int, content: RedPacketDialogContent, tracked: Boolean): ComposableLambda {
        // The key and the tracked flag go to composableLambdaInstance unchanged; the block only
        // calls content().
        val block: @Composable () -> Unit = { content.content() }
        return composableLambdaInstance(key, tracked, block)
    }

    /** The same for CleanDialog's content. */
    @JvmStatic
    fun createInstance(key: Int, content: app.dialog.CleanDialogContent, tracked: Boolean): ComposableLambda {
        // Same shape as composableLambda. Only the content type differs, so these are overloads of
        // createInstance.
        val block: @Composable () -> Unit = { content.content() }
        return composableLambdaInstance(key, tracked, block)
    }

    /** The same for BuyDecorationDialog's content. */
    @JvmStatic
    fun createInstance(key: Int, content: app.dialog.BuyDecorationDialogContent, tracked: Boolean): ComposableLambda {
        // Changing a caller's key makes Compose treat the content as a different group.
        val block: @Composable () -> Unit = { content.content() }
        return composableLambdaInstance(key, tracked, block)
    }
}
