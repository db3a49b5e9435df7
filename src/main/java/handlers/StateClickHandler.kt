package handlers

import androidx.compose.runtime.State
import com.bradetor.lantaren.mine.task.TaskScene
import tasks.SignInToday
import tasks.TaskState

/** A click that reads a screen's state: kind 17, TaskScene's 立即签到, signs in unless today is signed. */
class StateClickHandler(private val scene: Any, private val kind: Int, private val state: State<*>) : () -> Unit {
    override fun invoke() {
        // Kind 17 is the only kind handled; any other kind throws.
        when (kind) {
            // Checking signed first means a tap on an already signed day dispatches nothing.
            17 -> if (!(state.value as TaskState).signed) (scene as TaskScene).viewModel.value.dispatch(SignInToday)
            else -> throw IllegalStateException("StateClickHandler kind $kind is not written")
        }
    }
}
