package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A screen's title bar (oh.TitleBar): back (onBack) and the title, over background. */
@Composable
fun TitleBar(title: String, onBack: () -> Unit, background: Color = Color.White) = oh.TitleBar(title, onBack, background)

/** A title bar with actions at its right end (oh.TitleBar). */
@Composable
fun TitleBar(title: String, onBack: () -> Unit, backgroundColor: Color = Color.White, actions: @Composable () -> Unit) =
    oh.TitleBar(title, onBack, backgroundColor, actions)
