package feedback

import app.core.BaseViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import toast.Toast

/** 意见反馈's event: the question and how to reach the sender. */
class FeedbackEvent(val questionDescribe: String, val contactInformation: String) : app.core.UiEvent

/** The feedback's input as submitFeedback takes it (the event), and the event under the name it casts to. */
typealias MarkableStream = app.core.UiEvent
typealias UiEvent = FeedbackEvent

/** What submitFeedback hands on when the feedback is kept. */
fun interface FeedbackCallback {
    fun onResult(result: Any)
}

/** The result submitFeedback reports: the feedback was kept. */
object SubmitResult

/**
 * 意见反馈: FeedbackEvent goes to help_and_service/add (submitFeedback, "提交成功!"); kept, an effect
 * (the scene closes); refused, the server's message.
 */
class FeedbackViewModel : BaseViewModel<SubmitState, app.core.UiEvent>() {
    override fun createInitialState() = SubmitState()

    override fun handleEvent(event: app.core.UiEvent) {
        // Any other event is ignored.
        if (event !is FeedbackEvent) return
        // Runs in viewModelScope, so clearing the view model cancels an unfinished submit.
        viewModelScope.launch {
            try {
                // sendEffect runs only when submitFeedback calls back, which happens once the
                // feedback is kept.
                submitFeedback(event) { sendEffect(it) }
            } catch (e: Exception) {
                // A failure without a message shows 提交失败.
                Toast.show(e.message ?: "提交失败")
            }
        }
    }
}
