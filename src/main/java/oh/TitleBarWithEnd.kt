package oh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A title bar (TitleBar) with end content at its right end. */
@Composable
fun TitleBar(title: String, onBack: () -> Unit, background: Color, end: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth()) {
        TitleBar(title, onBack, background)
        // Drawn after the title bar, so end sits over its right end; wide end content can cover
        // the title.
        Box(Modifier.align(Alignment.CenterEnd)) { end() }
    }
}
