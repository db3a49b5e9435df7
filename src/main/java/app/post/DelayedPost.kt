/*
 * Schedules a feed request for the target on the scene's view model 500 ms later: mode 1 loads
 * more, and any other mode refreshes.
 */
package app.post

import com.bradetor.lantaren.post.list.LoveListScene

internal class DelayedPost(
    val scene: LoveListScene,
    val target: String,
    val mode: Int
) {
    operator fun invoke() {
        postDelayed()
    }

    private fun postDelayed() {
        val delay = 500L
        when (mode) {
            1 -> scene.viewModel.postDelayed(LoadMoreDynamic(target), delay)
            else -> {
                scene.viewModel.postDelayed(RefreshDynamic(target), delay)
            }
        }
    }
}
