package app.post

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

/** Material3's Surface with a remembered composable lambda for content, as app.post.EditAlbumContent passes it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun Surface(color: Color, content: ComposableLambda) =
    androidx.compose.material3.Surface(color = color, content = content as @Composable () -> Unit)
