package app.post

import com.bradetor.lantaren.library.entities.LoveList
import kotlinx.coroutines.CoroutineScope

/** The follow tap of the likers list under the names PostVisibilityUpdater reads. */
typealias FollowEvent = ClickAttentionList

/**
 * The liker whose follow button was tapped.
 */
val ClickAttentionList.user: LoveList get() = loveList

/**
 * Null when the follow flag is absent, so callers must handle null as well as false.
 */
val LoveList.isFollowed: Boolean? get() = follow

/** PostVisibilityUpdater as DynamicViewModel launches it (the event, the view model, no completion). */
class PostVisibilityUpdater(
    private val event: AttentionEvent,
    private val viewModel: DynamicViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PostVisibilityUpdater(event, viewModel)
}

/** Sends event to the view model after delay ms (DelayedPost). */
fun DynamicViewModel.postDelayed(event: AttentionEvent, delay: Long) = dispatch(event, delay)

/** The interest tags' events (InterestTagsViewModel): TabSelected. */
typealias InterestEvent = TabEvent
