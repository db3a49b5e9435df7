package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The pages' theme (Material3's). */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
