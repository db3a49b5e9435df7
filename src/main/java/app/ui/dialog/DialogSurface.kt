package app.ui.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3 Surface in the form the dialog contents call it: with an explicit composer and a mask of
 * defaulted parameters (bit 0 modifier, 1 shape, 2 color, 3 content color, 4 elevation, 5 border);
 * content is a composable lambda object.
 */
fun DialogSurface(
    modifier: Modifier?, shape: Shape?, color: androidx.compose.ui.graphics.Color, contentColor: androidx.compose.ui.graphics.Color,
    tonalElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int
) {
    // Each set defaults bit replaces its argument with the Surface default, and a null shape or
    // modifier falls back too. For example, defaults 6 (bits 1 and 2) gives RectangleShape and the
    // theme's surface colour. The body then runs in the caller's composer with changed 0, so no
    // argument counts as unchanged.
    val body: @Composable () -> Unit = {
        val surfaceColor = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else color
        Surface(
            modifier = modifier ?: Modifier,
            shape = if (defaults and 2 != 0 || shape == null) RectangleShape else shape,
            color = surfaceColor,
            contentColor = if (defaults and 8 != 0) MaterialTheme.colorScheme.onSurface else contentColor,
            tonalElevation = if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
            border = if (defaults and 32 != 0) null else border,
            content = content as @Composable () -> Unit
        )
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
