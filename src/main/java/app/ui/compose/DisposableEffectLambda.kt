package app.ui.compose

import androidx.compose.runtime.DisposableEffectScope
import coroutine.pipeline.EffectDisposer
import coroutine.pipeline.EffectState

// kind 0 compares the argument with the state's current value; any other kind is a DisposableEffect body.
public class DisposableEffectLambda(
    public val state: EffectState,
    public val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns a Boolean for kind 0 and an EffectDisposer otherwise, so callers must know which
     * kind they built.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> p1 != state.currentValue()
            else -> run {
                // The cast only checks the receiver type; the scope itself is not used by the
                // disposer.
                p1 as DisposableEffectScope
                EffectDisposer(0, state)
            }
        }
    }
}
