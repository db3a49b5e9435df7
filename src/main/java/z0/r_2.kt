package z0

import androidx.compose.ui.graphics.Color

/** Compose's named colours as the shrunk callers read them (c white, f transparent). */
object r_2 {
    /** White, packed (as the decompiled Java reads a colour). */
    @JvmField
    val c: Long = Color.White.value.toLong()

    val f: Color = Color.Transparent
}
