/*
 * Composable callback that redraws one comment row of PostDetailScene: with actions for kind 0,
 * otherwise with a subtitle.
 */
package app.post

import androidx.compose.runtime.Composer
import app.core.Navigator
import app.recompose.RecomposeFlags
import com.bradetor.lantaren.library.entities.PostComment
import com.bradetor.lantaren.post.list.PostDetailScene

class PostDetailLambda(val scene: PostDetailScene, val text: String, val client: Navigator, val comment: PostComment, val changedBits: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // The stored changedBits, with the lowest bit forced on, go through
            // RecomposeFlags.update. The incoming p2 is not used.
            0 -> PostDetailScene.drawCommentWithActions(scene, text, client, comment, p1, RecomposeFlags.update(changedBits or 1))
            else -> PostDetailScene.drawCommentWithSubtitle(scene, text, client, comment, p1, RecomposeFlags.update(changedBits or 1))
        }
    }
}
