package tasks

import app.core.UiState
import com.bradetor.lantaren.library.entities.Task

/** The sign-in task's state: whether today's sign-in is done (Task.isSignedIn) and the task itself (null until loaded). */
class TaskState(val signed: Boolean, val task: Task?) : UiState
