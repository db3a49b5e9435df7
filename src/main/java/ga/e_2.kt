package ga

import androidx.compose.runtime.Composer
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
}
