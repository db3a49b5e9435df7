package app.room

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SpinToFullTurn(
    private val rotation: r.e_2
) {
    /**
     * Spins to 360 degrees with a 500 ms tween repeated forever.
     */
    suspend fun invoke() {
        // The animation call takes the continuation directly and suspends until it finishes.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            r.e_2.c(rotation, 360.0f, JsonUtils.repeatForever(JsonUtils.tweenSpec(500, r.b0_2.b, 2)), null, continuation, 12)
        }
    }
}
