package app.theme

import androidx.compose.runtime.Composer

/** The pages' theme (theme.AppTheme) under the name app.post.PersonDetailLambda2 calls, in the explicit-composer form. */
object AppTheme {
    /**
     * changed and defaults are passed on unchanged for the theme's own composer bookkeeping.
     */
    fun wrap(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
        theme.AppTheme.themed(darkTheme, dynamicColor, content, composer, changed, defaults)
}
