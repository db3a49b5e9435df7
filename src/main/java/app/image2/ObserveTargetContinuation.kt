/*
 * Launches a loading coroutine, acts on the view target, then suspends until that child finishes.
 * The scope captured by a() becomes the child's parent. invoke() therefore goes through a(), since
 * j() casts scope to u_2 and fails if it was never set.
 */
package app.image2

import coil.target.GenericViewTarget
import oh.d0_2
import oh.d1_2
import oh.u_2

/**
 * Starts the request in a child coroutine on the main dispatcher and waits for its result.
 */
class ObserveTargetContinuation(
    @JvmField val imageLoader: ImageLoader,
    @JvmField val request: o8.i_2,
    completion: xg.d_2?
) : zg.h_2(2, completion), eh.e_2 {
    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    override fun a(value: Any?, completion: xg.d_2): xg.d_2 {
        val continuation = ObserveTargetContinuation(imageLoader, request, completion)
        continuation.scope = value
        return continuation
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (a(
            scope as u_2,
            completion as xg.d_2
        ) as ObserveTargetContinuation).j(tg.n_2.a)
    }

    override fun j(result: Any?): Any? {
        var outcome = result
        val suspended = yg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                g.a_2.D0(outcome)
                val coroutineScope = scope as u_2
                d0_2.a
                // The child gets its own LoadImageContinuation with no completion, so the request
                // runs there with execution type 1.
                val deferred: d1_2 = g.a_2.J(
                    coroutineScope,
                    (th.o_2.a as ph.c_2).f,
                    LoadImageContinuation(imageLoader, request, null),
                    2
                )
                // For GenericViewTarget requests, this step runs after the child is launched but
                // before it is awaited.
                val target = request.c
                if (target is GenericViewTarget<*>) {
                    t8.e_2.c(target.l()).a()
                }
                // label becomes 1 before awaiting, so a resume returns the child's result from
                // branch 1.
                label = 1
                outcome = deferred.p(this)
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
