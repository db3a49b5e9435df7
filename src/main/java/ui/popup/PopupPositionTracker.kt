/*
 * Polls a PopupLayout's anchor once per frame in a coroutine; popupLayout.y holds the last-seen
 * position and also receives the new one.
 */
package ui.popup

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.window.PopupLayout
import app.animation.AnimationPolicies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * 每帧检查宿主视图在屏幕上的位置，位置变化时通知弹窗。
 */
class PopupPositionTracker(
    val popupLayout: PopupLayout
) : suspend (CoroutineScope) -> Unit {

    /**
     * 协程取消时停止；锚点在屏幕上的位置变化时才通知弹窗。
     */
    @Suppress("CognitiveComplexMethod")
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            AnimationPolicies.checkPolicy(coroutineContext[InfiniteAnimationPolicy])
            // Suspends until the next frame, so each check runs at most once per frame.
            withFrameNanos { }
            val arrayOfInt = popupLayout.y
            val anchorX = arrayOfInt[0]
            val anchorY = arrayOfInt[1]
            popupLayout.l
                .getLocationOnScreen(arrayOfInt)
            // For example, stored (100, 200) and new (100, 240) differ in y, so l() is called; the
            // array keeps the new position for the next frame.
            if (anchorX != arrayOfInt[0] || anchorY != arrayOfInt[1]) popupLayout.l()
        }
    }
}
