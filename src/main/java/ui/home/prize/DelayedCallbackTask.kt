/*
 * Moves a Dp Animatable to a negative offset, pauses, then runs a callback, all as one suspend
 * sequence.
 */
package ui.home.prize

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay
import coroutine.pipeline.b0_2

class DelayedCallbackTask(
    val controller: Animatable<Dp, AnimationVector1D>,
    val offset: Float,
    val block: () -> Unit
) {

    // Slides to -offset over 8 s, waits 5 s, then runs the block.
    suspend fun delayedCallback() {
        // animateTo suspends until the animation finishes. If the coroutine is cancelled during it
        // or the delay, block never runs.
        controller.animateTo(
            Dp(-offset),
            tween(durationMillis = 8000, easing = b0_2.b),
        )
        delay(5000L)
        block()
    }
}
