package app.post

import androidx.compose.runtime.MutableLongState
import com.bradetor.lantaren.library.entities.Topic

// What the topic picker's handler (TopicSelectionHandler) calls, under the names it uses.

/** The topic's name (topicValue). */
val Topic.name: String? get() = topicValue

/** The topic's id (topicId). */
val Topic.id: Long get() = topicId

/** Sets the publish page's topic id state (j0.e3_2.d). */
fun MutableLongState.d(value: Long) {
    // Writing longValue makes every composable that reads this state recompose with the new topic
    // id.
    longValue = value
}
