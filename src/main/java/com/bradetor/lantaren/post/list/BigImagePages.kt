package com.bradetor.lantaren.post.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bytedance.scene.ktx.requireNavigationScene

/**
 * BigImageScene's content, written plainly (the first commit's, app.post.BigImageContent, builds its Box
 * through Compose's internal node API): the photos full screen in a pager opened at index, the
 * page's number, and a close button (white, as the first commit's) that leaves the scene.
 */
class BigImagePages(private val photos: List<*>, private val index: Int, private val scene: BigImageScene) {
    @Composable
    fun content() {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            if (photos.isNotEmpty()) {
                // coerceIn keeps the opening page inside the list: an index of 5 with three photos
                // opens page 2, and a negative index opens page 0. lastIndex is usable only
                // because the list is not empty here, since coerceIn throws when the upper bound
                // is below 0.
                val pager = rememberPagerState(index.coerceIn(0, photos.lastIndex)) { photos.size }
                HorizontalPager(pager, Modifier.fillMaxSize()) { page ->
                    oh.NetImage(photos[page]?.toString(), Modifier.fillMaxSize(), 0)
                }
                // Pages count from 0, so the label adds 1: the second of four photos reads "2/4".
                Text("${pager.currentPage + 1}/${photos.size}", Modifier.align(Alignment.BottomCenter).padding(24.dp), color = Color.White)
            }
            // The close button is outside the photos check, so an empty list still shows it and
            // the scene can be left.
            Text("关闭", Modifier.align(Alignment.TopStart).clickable { scene.requireNavigationScene().pop() }.padding(16.dp), color = Color.White)
        }
    }
}
