package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape

/** Material3's Surface under the shrunk name the decompiled contents call, with the composer passed explicitly. */
object w0_2 {
    /**
     * Surface(modifier, shape, color) around content (a composable lambda object); contentColor,
     * the elevations and border are left at Surface's defaults (the callers pass them defaulted).
     */
    @JvmStatic
    fun a(modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float, border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        // Surface runs inside a composable lambda called with the caller's composer, so it joins
        // the current composition. The content has to be a no-argument composable lambda, or the
        // cast fails.
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            Surface(modifier ?: Modifier, shape ?: RectangleShape, color, content = content as @Composable () -> Unit)
        }
        // Changed is passed as 0, so the caller's changed and default bits are not forwarded to
        // Surface.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The same with the content colour given as a Color (DateDialogContent); it stays at Surface's default. */
    @JvmStatic
    fun a(modifier: Modifier?, shape: Shape?, color: Color, contentColor: Color, tonalElevation: Float, border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        a(modifier, shape, color, 0L, tonalElevation, border, content, composer, changed, defaults)
}
