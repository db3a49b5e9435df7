package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import oh.NetImage

/** An image from url, the placeholder drawable (0: a grey box) until it arrives (oh.NetImage). */
@Composable
fun NetworkImage(url: String?, modifier: Modifier = Modifier, placeholder: Int = 0) = NetImage(url, modifier, placeholder)
