package util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Compose's remembered composable lambda (ga.e_2.G) under the name AreaDialogContent calls. */
object Util {
    /**
     * Arguments go through unchanged and in the same order.
     */
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = ga.e_2.G(composer, key, block)
}
