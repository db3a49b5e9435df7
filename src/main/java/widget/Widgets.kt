package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import oh.NetImage

/** An image from url (a grey box until it arrives). */
@Composable
fun NetworkImage(url: String?, modifier: Modifier) = NetImage(url, modifier, 0)

/** The avatar frame artwork from url; nothing when the user wears none. */
@Composable
fun AvatarFrame(url: String?, modifier: Modifier) {
    if (!url.isNullOrEmpty()) NetImage(url, modifier, 0)
}

/** An empty list: "暂无数据", topPadding dp below the top. */
@Composable
fun EmptyView(topPadding: Int) = Box(Modifier.fillMaxWidth().padding(top = topPadding.dp)) {
    Text("暂无数据", Modifier.align(Alignment.Center), color = Color(0xFF999999))
}

/** The wide blue button of a page (text centred). */
@Composable
fun PrimaryButton(text: String, modifier: Modifier, onClick: () -> Unit) =
    Box(modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(Color(0xFF5EAEFF)).clickable(onClick = onClick)) {
        Text(text, Modifier.padding(vertical = 10.dp).align(Alignment.Center), color = Color.White)
    }
