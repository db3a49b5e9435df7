/*
 * Acts as a one-argument callback bound to a SwipeRefreshState: kind 0 turns the state's float
 * offset into an IntOffset, and any other kind copies an animation's current value back into the
 * state.
 */
package app.guild.compose

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * 面板偏移 Lambda
 * 计算面板偏移，或把动画当前值同步到 SwipeRefreshState
 */
class OffsetLambda(
    private val state: SwipeRefreshState,
    private val kind: Int // 0=偏移计算, 1=动画值同步
) : (Any?) -> Any {
    override fun invoke(receiver: Any?): Any {
        return when (kind) {
            // Modifier.offset {} 中按方向取偏移
            0 -> when (state.orientation) {
                // Rounds to the nearest pixel on the active axis only, so an offset of 12.6 gives
                // IntOffset(0, 13) when vertical; the receiver is ignored in this branch.
                Orientation.Vertical -> IntOffset(0, state.offset.value.roundToInt())
                Orientation.Horizontal -> IntOffset(state.offset.value.roundToInt(), 0)
            }

            // animateTo {} 中同步当前动画值
            else -> {
                // receiver must be an AnimationScope with a Float value, otherwise the cast fails.
                state.updateOffset((receiver as AnimationScope<Float, *>).value)
                Unit
            }
        }
    }
}
