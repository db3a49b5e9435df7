/*
 * The same two-state resumable body as ExecuteRequestContinuation, but with execution type 1;
 * ObserveTargetContinuation launches it as a child coroutine. Calling j() when label is neither 0
 * nor 1 throws IllegalStateException.
 */
package app.image2

import oh.u_2

/**
 * Runs the request on the image loader with execution type 1 and returns its result.
 */
class LoadImageContinuation(
    @JvmField val imageLoader: ImageLoader,
    @JvmField val request: o8.i_2,
    completion: xg.d_2?)
    : zg.h_2(2, completion), eh.e_2 {
    @JvmField
    var label = 0

    override fun a(value: Any?, completion: xg.d_2): xg.d_2 {
        return LoadImageContinuation(
            imageLoader,
            request,
            completion
        )
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (a(
            scope as u_2,
            completion as xg.d_2
        ) as LoadImageContinuation).j(tg.n_2.a)
    }

    override fun j(result: Any?): Any? {
        var outcome = result
        val suspended = yg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g.a_2.D0(outcome)
                // Set before execute runs, so if it suspends, the resumed call lands in branch 1
                // and returns the value it was resumed with instead of running the request again.
                label = 1
                outcome = ImageLoader.execute(imageLoader, request, 1, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                g.a_2.D0(outcome)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return outcome
    }
}
