package app.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.lambda.ComposableContent

/** Makes the composable lambdas that holder classes keep in static fields. */
object ComposableLambdas {

    /** Compose's composableLambdaInstance(key, tracked, block) for [block], a (Composer, Int) lambda. */
    @JvmStatic
    fun create(key: Int, block: Any, tracked: Boolean): ComposableContent =
        Content(composableLambdaInstance(key, tracked, block))

    /**
     * Every ComposableLambda member goes to the made instance; this only adds the
     * ComposableContent type.
     */
    private class Content(lambda: ComposableLambda) : ComposableContent, ComposableLambda by lambda
}
