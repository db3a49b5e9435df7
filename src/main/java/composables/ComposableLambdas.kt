package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A dialog's content that the Java dialogs hand to [ComposableLambdas.composableLambda]. */
interface DialogContent {
    @Composable
    fun renderContent()
}

/** The Java room dialogs' content lambdas (UserSettingsDialog, ApplyListDialog). */
object ComposableLambdas {
    /** content: a [DialogContent], or a (Composer, Int) -> Unit as Compose compiles one. */
    @JvmStatic
    fun composableLambda(key: Int, content: Any, tracked: Boolean): ComposableLambda {
        // A DialogContent is wrapped so its renderContent runs inside the composable body under
        // this key.
        if (content is DialogContent) {
            val body: @Composable () -> Unit = { content.renderContent() }
            return composableLambdaInstance(key, tracked, body)
        }
        // Anything that is neither a DialogContent nor a Function2 fails here with
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        return composableLambdaInstance(key, tracked, content as Function2<Composer, Int, Unit>)
    }
}
