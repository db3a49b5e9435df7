package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A user's avatar from url (NetworkImage). */
@Composable
fun AvatarImage(url: String?, modifier: Modifier = Modifier) = NetworkImage(url, modifier)
