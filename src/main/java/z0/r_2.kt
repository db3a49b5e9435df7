package z0

import androidx.compose.ui.graphics.Color

/** Compose's named colours as the shrunk callers read them (c white, f transparent). */
object r_2 {
    val c: Color = Color.White

    val f: Color = Color.Transparent
}
