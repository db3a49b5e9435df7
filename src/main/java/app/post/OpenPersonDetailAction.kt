/*
 * Opens post/personDetail with the comment author's userId as a string extra. Kind 0 uses the
 * plain navigate call. Any other kind passes an extra argument of 4.
 */
package app.post

import android.os.Bundle
import app.core.Navigator
import com.bradetor.lantaren.library.entities.PostComment

class OpenPersonDetailAction(val client: Navigator, val comment: PostComment, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The safe call keeps a null userId as a null extra.
                client.navigate("post/personDetail", Bundle().apply { putString("userId", comment.userId?.toString()) })
            }
            else -> {
                client.navigate("post/personDetail", Bundle().apply { putString("userId", comment.userId.toString()) }, 4)
            }
        }
    }
}
