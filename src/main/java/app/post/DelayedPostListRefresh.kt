/*
 * Function object that, when invoked, asks the post list scene's view model to dispatch a task
 * with a delay of 500, the task built from pagerState.j().
 */
package app.post

import com.bradetor.lantaren.post.list.PostListScene

class DelayedPostListRefresh(
    val scene: PostListScene,
    val pagerState: a0.f0_2,
    val kind: Int,
) : () -> Unit {
    fun refresh() {
        // Kind 1 queues LoadMoreTab; kind 0 and every other kind queue ScrollPostsTask.
        when (kind) {
            0 -> {
                scene.getPostListViewModel().dispatchDelayed(ScrollPostsTask(pagerState.j()), 500L)
            }
            1 -> {
                scene.getPostListViewModel().dispatchDelayed(LoadMoreTab(pagerState.j()), 500L)
            }
            else -> {
                scene.getPostListViewModel().dispatchDelayed(ScrollPostsTask(pagerState.j()), 500L)
            }
        }
    }

    override fun invoke() = refresh()
}
