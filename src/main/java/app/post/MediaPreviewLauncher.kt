/*
 * Opens a full-screen preview for picked media by navigating with a Bundle: a video scene when the
 * int state is 3, otherwise an image gallery.
 */
package app.post

import android.os.Bundle
import androidx.compose.runtime.MutableIntState
import app.core.Navigator
import com.luck.picture.lib.entity.LocalMedia

internal class MediaPreviewLauncher(
    val state: MutableIntState,
    val mode: Int,
) {
    operator fun invoke(
        index: Int,
        localMedias: List<LocalMedia>,
        scene: Navigator
    ) {
        launchPreview(index, scene, localMedias)
    }

    fun launchPreview(
        index: Int,
        scene: Navigator,
        localMedias: List<LocalMedia>
    ) {
        var destination = "post/bigImageScene"
        val bundle: Bundle
        // mode 3 previews a video, everything else an image gallery
        if (state.intValue == 3) {
            destination = "post/bigVideoScene"
            bundle = Bundle().apply {
                // Only the first item's path is sent, so the list must not be empty here; index is
                // ignored on this branch.
                putString("videoUrl", localMedias[0].path)
            }
            scene.navigate(destination, bundle, 3)
        } else {
            // Builds the gallery from each item's availablePath in list order, while the video
            // branch uses path instead.
            val imageUrls = ArrayList<String>(localMedias.size).apply {
                localMedias.forEach { media ->
                    add(media.availablePath)
                }
            }
            bundle = Bundle().apply {
                putStringArrayList("photos", ArrayList<String>(imageUrls))
                // Index is passed through unchanged beside the full list rather than trimming the
                // list.
                putInt("index", index)
            }
            scene.navigate(destination, bundle)
        }
    }
}
