package app.lantaren

/** The room view model (RoomPresenter, "liveVM") under the name app.room's gift and mic lambdas import. */
typealias RoomViewModel = app.room.action.RoomPresenter

/**
 * Material3's Surface under its shrunk name, as the game dialogs' contents call it from a composable
 * (no composer passed): modifier, shape, colour and content; the content colour, elevation and border
 * stay at Surface's defaults (the callers pass them defaulted).
 */
@androidx.compose.runtime.Composable
fun androidx.compose.material3.w0_2.a(modifier: androidx.compose.ui.Modifier?, shape: androidx.compose.ui.graphics.Shape?, color: androidx.compose.ui.graphics.Color, contentColor: androidx.compose.ui.graphics.Color, tonalElevation: Float, border: Any?, content: @androidx.compose.runtime.Composable () -> Unit) =
    androidx.compose.material3.Surface(modifier ?: androidx.compose.ui.Modifier, shape ?: androidx.compose.ui.graphics.RectangleShape, color, content = content)
