/*
 * Lays out each album photo as a square, rounded image; tapping one opens the full-screen viewer
 * at that photo.
 */
package profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.core.Navigator
import android.os.Bundle
import oh.NetImage

/** The album's photos; a tap opens them full screen at that photo. */
@Composable
fun AlbumContent(album: List<String>?, navigator: Navigator) {
    // A null album renders nothing.
    val photos = album.orEmpty()
    photos.forEachIndexed { index, url ->
        NetImage(url, Modifier.padding(4.dp).aspectRatio(1f).clip(RoundedCornerShape(6.dp))
            .semantics { contentDescription = "相册${index + 1}" }
            .clickable {
                // The viewer gets the whole list plus the tapped position: tapping the third photo
                // passes index 2.
                navigator.navigate("post/bigImageScene", Bundle().apply {
                    // Copied into an ArrayList, the type putStringArrayList takes.
                    putStringArrayList("photos", ArrayList(photos))
                    putInt("index", index)
                })
            }, 0)
    }
}
