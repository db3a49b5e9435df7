/*
 * Two shared widgets. The first is a network image that loads its bitmap in a produceState
 * coroutine and falls back to a placeholder drawable or a grey box. The second is a 44dp title bar
 * with a tappable back label at its start and the title centred.
 */
package oh

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * An image from url (downloaded off the main thread); until it arrives, or when it fails, the
 * placeholder drawable (0: none, a grey box) is shown.
 */
@Composable
fun NetImage(url: String?, modifier: Modifier, placeholder: Int) {
    // Keyed on url, so a new url relaunches the load; a null or empty url sets the value to null
    // without any request.
    val bitmap by produceState<ImageBitmap?>(null, url) {
        value = if (url.isNullOrEmpty()) null else withContext(Dispatchers.IO) {
            // runCatching turns any failure, such as a malformed url or a network error, into
            // null; decodeStream returning null for undecodable data also gives null. use closes
            // the stream either way.
            runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it)?.asImageBitmap() } }.getOrNull()
        }
    }
    // Copied to a local because a delegated property cannot be smart-cast to non-null.
    val loaded = bitmap
    when {
        loaded != null -> Image(loaded, null, modifier, contentScale = ContentScale.Crop)
        // Only a non-zero placeholder is treated as a drawable resource; 0 falls through to the
        // grey box.
        placeholder != 0 -> Image(painterResource(placeholder), null, modifier, contentScale = ContentScale.Crop)
        else -> Box(modifier.background(Color(0xFFE5E5EA)))
    }
}

/** A screen's title bar: a back arrow (onBack) and the title centred, over background. */
@Composable
fun TitleBar(title: String, onBack: () -> Unit, background: Color) {
    // The back row and the title are aligned inside the Box independently, so the title stays
    // centred on the whole bar whatever the back label's width.
    Box(Modifier.fillMaxWidth().height(44.dp).background(background)) {
        Row(Modifier.align(Alignment.CenterStart).clickable(onClick = onBack).padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text("返回")
        }
        Text(title, Modifier.align(Alignment.Center))
    }
}
