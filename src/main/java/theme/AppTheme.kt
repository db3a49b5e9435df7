package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The pages' theme (Material3's). */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** The same with the dark flag the content lambdas pass (the pages draw their own colours either way). */
@Composable
fun AppTheme(dark: Boolean, content: @Composable () -> Unit) = MaterialTheme(content = content)
