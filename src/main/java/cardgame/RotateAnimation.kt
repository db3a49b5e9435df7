/*
 * Animates a rotation value as a resumable coroutine state machine. Label 0 starts the animation,
 * and labels 1 and 2 are the resume points of the clockwise and reset paths.
 */
package cardgame

import common.Common
import gameviews.GameViews

class RotateAnimation(
    val clockwise: Boolean,
    val rotation: r.e_2,
    completion: xg.d_2?,
) : zg.h_2(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * Each invoke gets a fresh instance, so label starts at 0.
     */
    override fun a(value: Any?, completion: xg.d_2): xg.d_2 = RotateAnimation(clockwise, rotation, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (a(p1 as oh.u_2, p2 as xg.d_2) as RotateAnimation).j(Unit)

    override fun j(result: Any?): Any? {
        val suspended = yg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Common.throwOnFailure(result)
                if (clockwise) {
                    // Spin to a full turn, repeating forever.
                    val target = 360f
                    val spec: r.y0_2 = GameViews.infiniteRepeat(GameViews.tween(500, r.b0_2.b, 2))
                    // label is set before the suspending call, so a resume lands in the 1, 2
                    // branch rather than restarting the animation.
                    label = 1
                    if (r.e_2.c(rotation, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                } else {
                    // The reset path animates straight back to 0 through rotation.e.
                    val target = 0f
                    label = 2
                    if (rotation.e(target, this) === suspended) {
                        return suspended
                    }
                }
            }
            // On resume, a failed result is rethrown. Otherwise the coroutine completes with Unit.
            1, 2 -> Common.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
