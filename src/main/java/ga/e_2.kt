package ga

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** Compose's composable-lambda helper under the shrunk name the decompiled contents call. */
object e_2 {
    /** The composer's remembered ComposableLambda under key, holding block (a (Composer, Int) -> Unit). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun G(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
