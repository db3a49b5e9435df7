package theme

import androidx.compose.runtime.Composable
import app.ui.dialog.ThemedDialog

/** The game dialogs' container: the app's dialog theme (ThemedDialog.ThemedDialogContent) around content. */
@Composable
fun DialogContainer(darkTheme: Boolean, content: @Composable () -> Unit) = ThemedDialog.ThemedDialogContent(darkTheme, content = content)
