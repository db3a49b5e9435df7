package app.post

import kotlinx.coroutines.CoroutineScope
import params.ParamMap

/** FeedHost's send: publishes the draft's parameters (PublishPostSuspend). */
class SendPostRequest(private val params: ParamMap, private val viewModel: FeedHost) : suspend (CoroutineScope) -> Unit {
    /**
     * completion is dropped; only params and the view model are kept.
     */
    constructor(params: ParamMap, viewModel: FeedHost, completion: Any?) : this(params, viewModel)

    /**
     * All the work is PublishPostSuspend's; this class only gives it the coroutine-block shape the
     * launcher takes.
     */
    override suspend fun invoke(scope: CoroutineScope) = PublishPostSuspend(params, viewModel)
}

/** The send-post screen's view model under the name PublishPostSuspend takes. */
typealias SendPostViewModel = FeedHost

/** The effect a published post sends: the send-post screen closes. */
object PostPublished

/**
 * PostPublished goes out as the view model's effect, unchanged.
 */
fun FeedHost.dispatch(effect: PostPublished) = sendEffect(effect)
