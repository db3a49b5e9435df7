package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An image from url (NetworkImage), a grey box until it arrives. */
@Composable
fun GameImage(url: String?, modifier: Modifier = Modifier) = NetworkImage(url, modifier)
