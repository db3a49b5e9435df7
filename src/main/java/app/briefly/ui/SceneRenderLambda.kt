/*
 * Keeps its arguments untyped and casts them to the parameter types of the composable that kind
 * chooses, so one class covers four different calls.
 */
package app.briefly.ui

import androidx.compose.runtime.Composable
import app.core.Navigator
import app.post.Callbacks
import app.post.PostItem
import app.seat.SeatComposables
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.mine.guild.briefly.BrieflyScene
import com.bradetor.lantaren.post.list.PersonDetailScene
import u0.m_2

// Re-invokes one of several composables; kind selects which one.
class SceneRenderLambda(
    private val kind: Int,
    private val target: Any?,
    private val enabled: Boolean,
    private val value: Any?,
    private val callback: Any?,
    private val flags: Int,
) {

    @Composable
    fun render() {
        // A stored value of the wrong type makes its cast throw; flags is read only by the SeatRow
        // branch, and the first three branches require callback to be a Navigator or null.
        when (kind) {
            0 -> (target as BrieflyScene).Content(value as String, enabled, callback as Navigator?)
            1 -> PostItem(target as Post, enabled, value as Callbacks, callback as Navigator?)
            2 -> (target as PersonDetailScene).PostCard(enabled, value as Post, callback as Navigator?)
            else -> SeatComposables.SeatRow(flags, enabled, target as List<*>, value as m_2, callback as () -> Unit)
        }
    }
}
