package coroutine.pipeline

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** Compose's LinearEasing under the shrunk name the prize banner's slide (DelayedCallbackTask) uses. */
object b0_2 {
    /**
     * JvmField exposes b as a plain static field Java reads directly.
     */
    @JvmField
    val b: Easing = LinearEasing
}
