/*
 * Turns a click on a list item into a navigation or dialog call, using the kind fixed at
 * construction. invoke first casts the untyped argument to the type that kind expects. Kind 0
 * opens an image viewer and kinds 1–2 open the join-guild screen. Kinds 3–10 go to onPostClick,
 * which splits them again into the video, post-detail or person-detail screen. Kind 12 opens the
 * browser and the remaining kinds show a user dialog. If the argument has the wrong type for the
 * kind, the cast throws a ClassCastException.
 */
package app.chat

import android.os.Bundle
import androidx.compose.ui.geometry.Offset
import app.core.Navigator
import com.bradetor.lantaren.library.entities.Guild
import com.bradetor.lantaren.library.entities.OnlineUser
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.room.dialog.UserDialog
import e6.json
import e6.toArrayList

internal class ItemClickHandler(
    private val kind: Int,
    private val navigator: Navigator
) : (Any?) -> Unit {

    private fun onGuildJoin(guild: Guild) {
        val bundle = Bundle().apply {
            putString("guild_key", guild.id)
        }
        navigator.navigate("mine/joinGuild", bundle)
    }

    private fun onPostClick(post: Post) {
        when (kind) {
            // Video kinds pass the whole post serialized as JSON, while post-detail kinds pass
            // only the post id.
            3, 6, 8 -> {
                //视频
                val bundle = Bundle().apply {
                    putString("postEntity", post.json)
                }
                navigator.navigate("post/bigVideoScene", bundle, 3)
            }

            4, 7, 9 -> {
                //帖子
                val bundle = Bundle().apply {
                    putString("dynamicId", post.postId)
                }
                navigator.navigate("post/detail", bundle, 4)
            }

            else -> {
                // Kinds 5 and 10 land here and open the author's page, keyed by the post's
                // account.
                val bundle = Bundle().apply {
                    putString("userId", post.account)
                }
                navigator.navigate("post/personDetail", bundle, 4)
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The single image path is wrapped in a one-element array, so the viewer always
                // receives a list.
                val photos = arrayOf(p1 as String)
                val bundle = Bundle().apply {
                    putStringArrayList("photos", photos.toArrayList())
                }
                navigator.navigate("post/bigImageScene", bundle)
            }

            1, 2 -> {
                onGuildJoin(p1 as Guild)
            }

            3, 4, 5, 6, 7, 8, 9, 10 -> {
                onPostClick(p1 as Post)
            }

            11 -> {
                // The offset is only cast and never used, but the cast still throws for any other
                // argument type.
                p1 as Offset
                navigator.goBack()
            }

            12 -> {
                // The Int argument is ignored; the browser URL is the same for every click.
                p1 as Int
                val bundle = Bundle().apply {
                    putString(
                        "url",
                        "https://app.example/admin/#/placard/one"
                    )
                }
                navigator.navigate("main/browser", bundle)
            }

            else -> {
                // Any kind outside 0 to 12, including a negative one, expects an OnlineUser.
                p1 as OnlineUser
                navigator.show(UserDialog(p1.account))
            }
        }
    }
}
