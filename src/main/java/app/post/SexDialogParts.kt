package app.post

import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.DialogColor
import app.theme.DialogTheme

// What the sex picker's content (SexDialogContent) calls, under the names it uses.

/** The sheet's surface colour: transparent, the sheet draws its own rounded white background. */
object ColorRes {
    /**
     * Any opaque colour here would be painted by the Surface behind and around the sheet's own
     * rounded white background.
     */
    val surface: Color = Color.Transparent
}

/** The dialogs' theme (DialogTheme) around content, in the explicit-composer form. */
fun ModalDialog(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
    DialogTheme(darkTheme, dynamicColor, content, composer, changed, defaults)

/** Compose's remembered composable lambda (ga.e_2.G). */
fun lambda(composer: Composer, key: Int, block: Any): ComposableLambda = ga.e_2.G(composer, key, block)

/** Material3's Surface around content with the composer passed by hand (w0_2.a). */
fun Surface(composer: Composer, modifier: Modifier, color: Color, content: Any) =
    w0_2.a(modifier, null, color, DialogColor, 0.0f, null, content, composer, 0, 122)
