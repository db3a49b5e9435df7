package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The dialogs' content lambdas as the Java dialogs make them (GiftDialog, FaceDialog, AreaDialog, DateDialog). */
object ComposableLambdas {
    /** block (a (Composer, Int) -> Unit, the content's merged lambda) as a ComposableLambda under key. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda {
        @Suppress("UNCHECKED_CAST")
        return composableLambdaInstance(key, tracked, block as (Composer, Int) -> Unit)
    }
}
