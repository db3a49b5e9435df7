package oh

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import widget.FollowStatus

// The row widgets of the anchor pages under the names they import from here (widget.*).

@Composable
fun NetworkImage(url: String?, modifier: Modifier = Modifier, placeholder: Int = 0) = widget.NetworkImage(url, modifier, placeholder)

/**
 * Delegates to widget.AvatarFrame; modifier defaults to the empty Modifier, as in NetworkImage
 * above.
 */
@Composable
fun AvatarFrame(url: String?, modifier: Modifier = Modifier) = widget.AvatarFrame(url, modifier)

/** 关注 / 已关注 at modifier; a tap runs onClick. */
@Composable
fun AttentionButton(followed: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) =
    androidx.compose.foundation.layout.Box(modifier) { FollowStatus(followed) { onClick() } }
