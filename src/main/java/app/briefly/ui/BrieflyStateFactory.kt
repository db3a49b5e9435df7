/*
 * Ignores its argument and builds a new state from the held brief: kind 0 gives BrieflyState,
 * other kinds IntroductionState.
 */
package app.briefly.ui

import app.guild2.IntroductionState
import com.bradetor.lantaren.library.entities.Briefly

class BrieflyStateFactory(
    private val kind: Int,
    private val briefly: Briefly?,
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        return when (kind) {
            0 -> BrieflyState(false, briefly)

            else -> IntroductionState(briefly)
        }
    }
}
