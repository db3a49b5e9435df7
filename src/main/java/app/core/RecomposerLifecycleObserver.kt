/*
 * Drives a Recomposer's recompose-and-apply loop and then removes the given observer from the
 * owner's lifecycle, whether the loop ends normally, fails or is cancelled.
 */
package app.core

import androidx.compose.runtime.Recomposer
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class RecomposerLifecycleObserver(
    private val composition: Recomposer,
    private val lifecycle: LifecycleOwner,
    private val observer: LifecycleObserver
) {

    suspend fun run() {
        try {
            composition.runRecomposeAndApplyChanges()
        } finally {
            lifecycle.lifecycle.removeObserver(observer)
        }
    }
}
