/*
 * Captures every argument of SheetComposables.sheetScaffold and forwards them unchanged, by name,
 * each time invoke runs in composition. No value is transformed or defaulted here, so the scaffold
 * sees exactly what was captured at construction, including a null expanded.
 */
package app.guild.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.guild.compose.SheetComposables

/**
 * 面板内容可组合项 Lambda
 * 重组时重新调用 SheetComposables.sheetScaffold()
 */
class PanelContentLambda(
    private val modifier: Modifier,
    private val state: SwipeRefreshState,
    private val expanded: Boolean?,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val shape: SheetShape,
    private val content: @Composable () -> Unit,
    private val header: @Composable () -> Unit,
    private val footer: @Composable () -> Unit,
    private val trailing: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Several arguments share a type, such as onConfirm and onDismiss or the four composable
        // slots, so the named parameters keep each value in its own slot.
        SheetComposables.sheetScaffold(
            modifier = modifier,
            state = state,
            expanded = expanded,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            enabled = enabled,
            checked = checked,
            shape = shape,
            content = content,
            header = header,
            footer = footer,
            trailing = trailing
        )
    }
}
