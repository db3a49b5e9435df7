/*
 * Suspending routine that animates a SwipeRefreshState toward an anchor when expanded, or halts a
 * running animation and settles it when not.
 */
package app.guild.compose

import app.guild.compose.SwipeRefreshState

/**
 * 拖拽状态协程 Lambda
 * 展开时动画到当前锚点；否则若正在动画且已处于该锚点，则停止动画并落到该锚点
 */
class ToggleStateCoroutine(
    private val viewModel: SwipeRefreshState,
    private val expanded: Boolean?
) {
    suspend fun invoke() {
        // Any anchor other than End maps to Start.
        val target = if (viewModel.currentAnchor == DragAnchor.End) DragAnchor.End else DragAnchor.Start
        // A null expanded throws NullPointerException here.
        if (expanded!!) {
            viewModel.animateTo(target)
        } else if (viewModel.isAnimating && viewModel.currentAnchor == target) {
            viewModel.stopAnimation()
            viewModel.settleTo(target, true)
        }
    }
}
