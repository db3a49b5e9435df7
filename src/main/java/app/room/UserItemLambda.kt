/*
 * Renders one small clickable label pinned to the top-end corner of a surrounding Box. The label
 * text is chosen by index, and taps are forwarded to onClick.
 */
package app.room

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColors

class UserItemLambda(val border: RoundedCornerShape, val onClick: () -> Unit, val index: Int) {
    @Composable
    fun renderItem(scope: BoxScope) {
        // Index 0 gives the revoke-admin label, and every other value, including negatives, gives
        // the lift-mute label.
        val text = when (index) {
            0 -> "取消管理员"
            else -> "取消禁言"
        }
        // align is only available inside BoxScope, which is why scope.run is used. The offset then
        // places the 80 by 24 dp button 16 dp left of and 24 dp below that corner, and clip comes
        // before clickable so the touch feedback stays inside the rounded shape.
        val padding = scope.run { Modifier.align(Alignment.TopEnd) }
            .offset(x = (-16).dp, y = 24.dp)
            .width(80.dp)
            .height(24.dp)
            .clip(border)
            .background(AppColors.buttonBackground, border)
            .clickable(onClick = onClick)
        Box(modifier = padding) {
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.labelMedium.copy(color = Color.White)
            )
        }
    }
}
