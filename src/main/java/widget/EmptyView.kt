/*
 * Composes the placeholder a list shows when it has nothing: an optional drawable over a grey
 * caption, centred.
 */
package widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** What an empty list shows: an image (0: none) and a text; tapping it refreshes when onRefresh is given. */
@Composable
fun EmptyView(image: Int = 0, text: String = "暂无数据", topPadding: Dp = 0.dp, onRefresh: (() -> Unit)? = null) {
    // With onRefresh null the click is disabled, so no ripple or tap is offered; topPadding comes
    // before clickable and stays outside the tap area, while the 16dp padding after it is inside.
    Column(
        Modifier.fillMaxWidth().padding(top = topPadding).clickable(enabled = onRefresh != null) { onRefresh?.invoke() }
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (image != 0) {
            Image(painterResource(image), null)
        }
        Text(text, color = Color.Gray)
    }
}
