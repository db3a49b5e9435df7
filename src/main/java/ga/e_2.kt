@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package ga

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose's composable-lambda helper under the shrunk name the decompiled contents call. */
object e_2 {
    /** The composer's remembered ComposableLambda under key, holding block (a (Composer, Int) -> Unit). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun G(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** Compose's composableLambdaInstance(key, tracked, block) (the contents' lambdas kept in static fields). */
    @JvmStatic
    fun H(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

    /** StateFlow.collectAsState() (the composable, called through its compiled form with the composer). */
    @JvmStatic
    fun F(flow: StateFlow<*>, composer: Composer): State<*> =
        Class.forName("androidx.compose.runtime.SnapshotStateKt").getMethod(
            "collectAsState", StateFlow::class.java, CoroutineContext::class.java, Composer::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        ).invoke(null, flow, EmptyCoroutineContext, composer, 0, 2) as State<*>

    /** Updater.set(value, block): applies block to the node when inserting or when value changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun P0(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        // The slot keeps the last value applied. An equal value (by equals) skips the setter, so a
        // setter must depend on value alone.
        if (composer.inserting || composer.rememberedValue() != value) {
            // Stored before apply, so the next composition compares against this value.
            composer.updateRememberedValue(value)
            // block runs on the current node with value. The cast only restates the setter's
            // receiver type.
            composer.apply(value, block as ComposeUiNode.(Any?) -> Unit)
        }
    }

    /** invalidApplier(): a layout node emitted into a composition of another applier. */
    @JvmStatic
    fun r0(): Unit = error("Invalid applier")
}
