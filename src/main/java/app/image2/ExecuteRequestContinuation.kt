/*
 * A resumable coroutine body with two states held in label. a() makes a fresh copy bound to a new
 * completion, and invoke() builds that copy and starts it through j(). j() either returns the
 * loader's result at once, or returns the suspension marker and finishes when it is resumed with
 * label 1.
 */
package app.image2

import oh.u_2

/**
 * Runs the request on the image loader with execution type 0 and returns its result.
 */
class ExecuteRequestContinuation(
    @JvmField val imageLoader: ImageLoader,
    @JvmField val request: o8.i_2,
    completion: xg.d_2?)
    : zg.h_2(2, completion), eh.e_2 {
    @JvmField
    var label = 0

    override fun a(value: Any?, completion: xg.d_2): xg.d_2 {
        return ExecuteRequestContinuation(
            imageLoader,
            request,
            completion
        )
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (a(
            scope as u_2,
            completion as xg.d_2
        ) as ExecuteRequestContinuation).j(tg.n_2.a)
    }

    override fun j(result: Any?): Any? {
        var outcome = result
        val suspended = yg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g.a_2.D0(outcome)
                // label moves to 1 before the call, so a later resume takes the branch that
                // returns the delivered value.
                label = 1
                outcome = ImageLoader.execute(imageLoader, request, 0, this)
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
        if (outcome is o8.d_2) {
            imageLoader.javaClass
        }
        return outcome
    }
}
