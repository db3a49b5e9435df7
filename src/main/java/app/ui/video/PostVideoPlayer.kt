package app.ui.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.post.view.CustomVideoPlayer
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene

/**
 * A post's video full screen: the player (set up and started by its scene) on black, and 关闭, which
 * leaves the scene (the player's own back button is hidden). The post is null for a local video.
 */
@Composable
private fun VideoPage(player: CustomVideoPlayer, post: Post?, modifier: Modifier) {
    // This is null outside a Scene, and then 关闭 does nothing.
    val scene = LocalLifecycleOwner.current as? Scene
    Box(modifier.fillMaxSize().background(Color.Black)) {
        // The factory returns the existing player, so its setup stays with the scene.
        AndroidView({ player }, Modifier.fillMaxSize())
        // clickable comes before padding, so the whole padded area takes the tap.
        Text("关闭", Modifier.align(Alignment.TopStart).clickable { scene?.requireNavigationScene()?.pop() }.padding(16.dp), color = Color.White)
    }
}

/** The same in the form the decompiled content calls it: explicit composer, defaults bit 2 the modifier. */
fun PostVideoPlayer(player: CustomVideoPlayer, post: Post?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    // Bit 2 of defaults, or a null modifier, gives the plain Modifier.
    val body: @Composable () -> Unit = { VideoPage(player, post, if (defaults and 4 != 0 || modifier == null) Modifier else modifier) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
