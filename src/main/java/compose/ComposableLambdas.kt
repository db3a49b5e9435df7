package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.chat.ComposableSlot

/** The scenes' content lambdas as the Java scenes make them. */
object ComposableLambdas {
    /** The content of slot (ComposableSlot.content) as a ComposableLambda under key. */
    @JvmStatic
    fun composableLambda(key: Int, slot: ComposableSlot, tracked: Boolean): ComposableLambda {
        // The slot's content is wrapped so it runs as a composable call under key.
        val body: @Composable () -> Unit = { slot.content() }
        return composableLambdaInstance(key, tracked, body)
    }

    /** BigImageScene's content (BigImagePages.content) as a ComposableLambda under key. */
    @JvmStatic
    fun composableLambda(key: Int, pages: com.bradetor.lantaren.post.list.BigImagePages, tracked: Boolean): ComposableLambda {
        // pages.content() runs inside this body, so it recomposes under key.
        val body: @Composable () -> Unit = { pages.content() }
        return composableLambdaInstance(key, tracked, body)
    }

    /** BigVideoScene's content (app.post.VideoPlayerContent, a (Composer, Int) -> Unit) as a ComposableLambda under key. */
    @JvmStatic
    fun composableLambda(key: Int, content: app.post.VideoPlayerContent, tracked: Boolean): ComposableLambda =
        composableLambdaInstance(key, tracked, content)

    /** TaskPoolDialog's content (TaskPoolContent.content) as a ComposableLambda under key. */
    @JvmStatic
    fun composableLambda(key: Int, pool: task.TaskPoolContent, tracked: Boolean): ComposableLambda {
        // pool.content() runs inside this body under key.
        val body: @Composable () -> Unit = { pool.content() }
        return composableLambdaInstance(key, tracked, body)
    }

    /** A constant content block (a composable function of no arguments) as a ComposableLambda under key. */
    @JvmStatic
    fun createLambda(key: Int, block: @Composable () -> Unit, tracked: Boolean): ComposableLambda =
        composableLambdaInstance(key, tracked, block)

    /** The sex picker's content (SexDialogContent) as a ComposableLambda under key. */
    @JvmStatic
    fun composableLambda(key: Int, content: app.post.SexDialogContent, tracked: Boolean): ComposableLambda =
        composableLambdaInstance(key, tracked, content)

    /** A layout node met an applier of another type (Compose's invalidApplier): throws. */
    @JvmStatic
    fun invalidApplier(): Unit = throw IllegalStateException("Invalid applier")

    /** Updater.set: writes value to the node through block when inserting or when it changed. */
    @JvmStatic
    fun update(composer: androidx.compose.runtime.Composer, value: Any?, block: Function2<Any?, Any?, Unit>) {
        // While inserting, the node is new and must always receive value; afterwards != (equals)
        // decides, so an equal value skips block.
        if (composer.inserting || composer.rememberedValue() != value) {
            // Stored before apply so the next composition compares against this value.
            composer.updateRememberedValue(value)
            // apply schedules block on the current node through the applier rather than running it
            // now.
            composer.apply(value, block)
        }
    }
}
