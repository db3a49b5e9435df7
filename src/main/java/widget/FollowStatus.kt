/*
 * Draws a pill-shaped follow toggle whose label, fill and text colour all come from isFollowing;
 * it holds no state, so the caller must update isFollowing for the label to change.
 */
package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** 关注 / 已关注; a tap asks for the other one (onChange gets the follow state wanted). */
@Composable
fun FollowStatus(isFollowing: Boolean, onChange: (Boolean) -> Unit) {
    // clip comes before background and clickable so the fill and tap ripple keep the rounded
    // shape.
    Text(
        if (isFollowing) "已关注" else "关注",
        Modifier.clip(RoundedCornerShape(12.dp)).background(if (isFollowing) Color(0xFFDDDDDD) else Color(0xFF5974FF))
            .clickable { onChange(!isFollowing) }.padding(horizontal = 12.dp, vertical = 4.dp),
        color = if (isFollowing) Color.DarkGray else Color.White,
    )
}
