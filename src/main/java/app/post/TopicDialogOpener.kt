/*
 * Click handler that shows a TopicDialog through the navigator, giving it a TopicSelectionHandler
 * that writes the chosen topic back into topicName and topicId.
 */
package app.post

import com.bradetor.lantaren.post.list.TopicDialog
import app.core.Navigator
import androidx.compose.runtime.MutableState

class TopicDialogOpener(
    val navigator: Navigator,
    val topicName: MutableState<String>,
    val topicId: j0.j1_2,
    val kind: Int,
) : () -> Unit {
    fun openDialog() {
        when (kind) {
            0 -> {
                // The kind is passed on to the handler, but both handler kinds do the same work.
                navigator.showDialog(TopicDialog(TopicSelectionHandler(topicName, topicId, 0)))
            }
            else -> {
                navigator.showDialog(TopicDialog(TopicSelectionHandler(topicName, topicId, 1)))
            }
        }
    }

    override fun invoke() = openDialog()
}
