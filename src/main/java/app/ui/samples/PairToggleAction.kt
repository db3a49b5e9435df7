package app.ui.samples

import androidx.compose.runtime.MutableState

/** Checks that both states hold non-empty text, or sets one of the two flags, depending on [actionId]. */
class PairToggleAction(val first: MutableState<Any?>, val second: MutableState<Any?>, val actionId: Int) : () -> Any {
    override fun invoke(): Any {
        return when (actionId) {
            // Both values must be CharSequence, so null or another type throws. Only this branch
            // returns a Boolean.
            0 -> (first.value as CharSequence).length > 0 && (second.value as CharSequence).length > 0
            // Branch 1 and the else branch always leave the two flags opposite.
            1 -> { first.value = true; second.value = false; Unit }
            else -> { first.value = false; second.value = true; Unit }
        }
    }
}
