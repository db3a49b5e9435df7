/*
 * Receives a picked topic and stores its name in topicName and its id through topicId; both kinds
 * do identical work.
 */
package app.post

import androidx.compose.runtime.MutableState
import com.bradetor.lantaren.library.entities.Topic

class TopicSelectionHandler(
    val topicName: MutableState<String>,
    val topicId: j0.j1_2,
    val kind: Int,
) : (Topic) -> Unit, eh.c_2 {
    fun handleTopic(topic: Topic) {
        when (kind) {
            0 -> {
                // A null name becomes an empty string; the cast below throws if topicId is not a
                // j0.e3_2.
                topicName.value = topic.name ?: ""
                (topicId as j0.e3_2).d(topic.id)
            }
            else -> {
                topicName.value = topic.name ?: ""
                (topicId as j0.e3_2).d(topic.id)
            }
        }
    }

    override fun invoke(topic: Topic) = handleTopic(topic)
}
