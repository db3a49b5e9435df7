package tasks

import api.MissionApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import toast.Toast

/** Loads the sign-in task (mission/get_mission). */
object LoadTasks : UiEvent

/** Signs in today (mission/sign_in): the day's gifts as an effect (SignIn), then the task again. */
object SignInToday : UiEvent

/** The task page's view model (TaskScene): the seven-day sign-in task and signing in. */
class TaskViewModel : BaseViewModel<TaskState, UiEvent>() {
    override fun createInitialState() = TaskState(false, null)

    override fun handleEvent(event: UiEvent) {
        val api = ApiClient.create(MissionApi::class.java)
        val failed: (Throwable) -> Unit = { Toast.show(it.message ?: "加载失败") }
        when (event) {
            LoadTasks -> launch(failed) {
                // A null task returns without touching the state, so the page keeps what it
                // showed.
                val task = api.getMission().getDataOrThrow() ?: return@launch
                reduceState { TaskState(task.isSignedIn(), task) }
            }
            SignInToday -> launch(failed) {
                val reward = api.signIn().getDataOrThrow()
                Toast.show("已签到")
                // The day's gifts go to the page (TaskScene shows them in TaskPoolDialog).
                if (!reward?.giftList.isNullOrEmpty()) sendEffect(reward!!)
                // Reached only after signIn succeeds, so the reload shows the signed state. A
                // failure goes to failed and skips the reload.
                sendEvent(LoadTasks)
            }
        }
    }
}
