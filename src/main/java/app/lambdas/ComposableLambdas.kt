package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The remembered composable lambda under the name the post contents call (app.post.PersonDetailLambda2). */
object ComposableLambdas {
    /**
     * Passes composer, key and block on unchanged, so callers must keep passing the same key
     * across recompositions.
     */
    fun create(composer: Composer, key: Int, block: Any): ComposableLambda =
        app.ui.samples.ComposableLambdas.composableLambda(composer, key, block)
}
