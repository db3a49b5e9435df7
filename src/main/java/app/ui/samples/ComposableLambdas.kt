package app.ui.samples

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** Compose's remembered composable lambda under the name the post contents (app.post) import. */
object ComposableLambdas {
    /** The composer's ComposableLambda under key, holding block (a (Composer, Int) -> Unit), tracked. */
    @Suppress("DEPRECATION")
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
