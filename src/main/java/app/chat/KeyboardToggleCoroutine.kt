/*
 * Switches the input area to match keyboardState. None hides the soft keyboard and springs the
 * animatable to 0, Text requests the soft keyboard, and Face hides it and springs the animatable
 * to 300. Text and Face first launch onDismiss in scope and set visibleState to false, and only
 * Text sets it back to true after 50 ms. Any other mode does nothing.
 */
package app.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.f1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KeyboardToggleCoroutine(
    private val platformContext: f1_2?,
    private val animatable: Animatable<g2.d_2, *>,
    private val scope: CoroutineScope,
    private val controller: x0.k_2,
    private val keyboardState: MutableState<InputMode>,
    private val visibleState: MutableState<Boolean>,
    private val onDismiss: suspend () -> Unit
) {

    suspend fun run() {
        when (keyboardState.value) {
            InputMode.None -> {
                // Hide the soft keyboard
                if (platformContext != null) {
                    (platformContext.a.a as a2.i0_2).a(a2.g0_2.HideKeyboard)
                }
                // Waits 50 ms only when visibleState is true; when it is false, the spring starts
                // at once.
                if (visibleState.value) delay(50L)
                val anim = animatable
                val to = g2.d_2(0)
                val spec = spring<g2.d_2>(stiffness = 200f)
                anim.animateTo(to, spec)
            }

            InputMode.Text -> {
                // The block is launched rather than awaited, so the 500 ms wait in
                // DelayedInvokeCoroutine2 runs alongside the keyboard switch instead of holding it
                // up.
                scope.launch { DelayedInvokeCoroutine2(onDismiss).run() }
                visibleState.value = false
                controller.a()
                // Show the soft keyboard only while an input session is active
                if (platformContext != null) {
                    val inputService = platformContext.a
                    if (inputService.b.get() != null) {
                        (inputService.a as a2.i0_2).a(a2.g0_2.ShowKeyboard)
                    }
                }
                // Because of this pause, visibleState stays false for at least 50 ms.
                delay(50L)
                visibleState.value = true
            }

            InputMode.Face -> {
                scope.launch { DelayedInvokeCoroutine(onDismiss).run() }
                visibleState.value = false
                // Hide the soft keyboard
                if (platformContext != null) {
                    (platformContext.a.a as a2.i0_2).a(a2.g0_2.HideKeyboard)
                }
                val anim = animatable
                val to = g2.d_2(300)
                val spec = spring<g2.d_2>(stiffness = 200f)
                // The face panel animates open to 300 with the same spring used for closing.
                anim.animateTo(to, spec)
            }

            else -> Unit
        }
    }

}
