/*
 * Composable wrapper that hands its posts and click callbacks straight to PostListItems.
 */
package app.post

import androidx.compose.runtime.Composable
import com.bradetor.lantaren.library.entities.Post

class PostListContent(val posts: List<Post>, val onClick: Callbacks, val changed: Int, val index: Int) {
    @Composable
    operator fun invoke() {
        PostListItems(posts, onClick)
    }
}
