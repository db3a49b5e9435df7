package app.earnings2

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import app.ui.GiftState

/*
 * The gift panel's states under the shrunk names LoadGiftListCoroutine (Java) takes them by: the chosen
 * gift's id (j1_2, e3_2: d sets it) and the panel's state (l3_2: e6.c_2.Y reads it).
 */
interface j1_2 : MutableLongState

/**
 * Each instance delegates to its own fresh mutableLongStateOf(initial), so instances never share a
 * value.
 */
class e3_2(initial: Long) : j1_2, MutableLongState by mutableLongStateOf(initial) {
    fun d(value: Long) {
        longValue = value
    }
}

/**
 * Reads go straight through to the wrapped state.
 */
class l3_2(state: State<GiftState>) : State<GiftState> by state
