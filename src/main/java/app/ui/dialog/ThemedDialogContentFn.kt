package app.ui.dialog

import androidx.compose.runtime.Composable

/** ThemedDialog.ThemedDialogContent under the top-level name the dialog contents import (light, fixed colours). */
@Composable
fun ThemedDialogContent(content: @Composable () -> Unit) = ThemedDialog.ThemedDialogContent(content = content)
