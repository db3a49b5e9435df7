package extensions

import androidx.compose.runtime.Composable
import app.core.rememberNavigator
import core.ScreenController

/** The current scene's navigator (rememberNavigator), under the name the guild brief calls. */
@Composable
fun rememberScreenController(): ScreenController = rememberNavigator()
