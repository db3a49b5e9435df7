package counter

import app.core.UiState

/** A model holding a running count (StateUpdateLambda kind 9 publishes it as CounterState). */
interface CounterModel {
    val count: Int
}

/** The state showing a count. */
class CounterState(val count: Int) : UiState
