package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The frame drawn over an avatar; nothing when the user wears none (url null or empty). */
@Composable
fun AvatarFrame(url: String?, modifier: Modifier = Modifier) {
    // An empty url counts as no frame, so nothing is loaded.
    if (!url.isNullOrEmpty()) {
        NetworkImage(url, modifier)
    }
}
