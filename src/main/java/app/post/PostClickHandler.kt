/*
 * Handles a click on a post. Mode 0 and the default mode show a PostDetailEventLambda built around
 * a PostDetailAction of mode 2 or 3. Mode 1 opens the post's room or navigates to the author's
 * profile page.
 */
package app.post

import android.os.Bundle
import app.core.Navigator
import app.room.data.ClickRoomEvent
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.post.list.PostDetailScene

class PostClickHandler(val host: Navigator, val scene: PostDetailScene, val mode: Int) : (Post) -> Unit {
    override fun invoke(p1: Post) {
        val safeArgs = p1
        when (mode) {
            0 -> {
                // The detail action for this mode is built with mode 2, against mode 3 in the
                // default branch.
                PostDetailEventLambda(host.context, "", PostDetailAction(scene, safeArgs, 2)).show()
                Unit
            }
            1 -> {
                // 获取 identityType，可能为 null
                val identityType = safeArgs.seat

                // Only a seat of exactly 1 is treated as a room. A null seat or any other value
                // goes to the profile branch.
                if (identityType == 1) {
                    val roomId = safeArgs.roomId
                    // A null roomId drops the click with no effect. Otherwise onRoomClick receives
                    // 500L as its second argument.
                    if (roomId != null) {
                        val event = ClickRoomEvent(roomId, null)
                        scene.commentViewModel.value.onRoomClick(event, 500L)
                    }
                } else {
                    // 跳转到个人主页
                    val args2 = Bundle()
                    // accountId 可能为 null
                    val accountId = safeArgs.account
                    // Bundle.putString accepts null, so navigation still happens when account is
                    // null, with a null userId.
                    args2.putString("userId", accountId)
                    this.host.navigate("post/personDetail", args2, 4)
                }
                Unit
            }
            else -> {
                val post = safeArgs
                PostDetailEventLambda(host.context, "", PostDetailAction(scene, post, 3)).show()
                Unit
            }
        }
    }
}
