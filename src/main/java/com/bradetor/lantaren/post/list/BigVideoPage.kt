package com.bradetor.lantaren.post.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bradetor.lantaren.post.view.CustomVideoPlayer
import com.bytedance.scene.ktx.requireNavigationScene

/**
 * BigVideoScene's content, written plainly (the first commit's, app.post.VideoPlayerContent, calls
 * Material3 and the player composable under shrunk names with the composer passed): the scene's player
 * full screen, and a close button that leaves the scene.
 */
class BigVideoPage(private val player: CustomVideoPlayer, private val scene: BigVideoScene) {
    @Composable
    fun content() {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            AndroidView({ player }, Modifier.fillMaxSize())
            Text("关闭", Modifier.align(Alignment.TopStart).clickable { scene.requireNavigationScene().pop() }.padding(16.dp), color = Color.White)
        }
    }
}
