package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The pages' theme (Material3's). */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** The same with the dark flag the content lambdas pass (the pages draw their own colours either way). */
@Composable
fun AppTheme(dark: Boolean, content: @Composable () -> Unit) = MaterialTheme(content = content)

/** The same in the explicit-composer form app.post.LoveListContent calls (dark, dynamic, content, composer, changed, defaults). */
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
    AppTheme.themed(darkTheme, dynamicColor, content, composer, changed, defaults)
