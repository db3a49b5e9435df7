/*
 * Holds a modifier, an integer state and box-scoped content, and replays them unchanged into one
 * of two SheetComposables entry points whenever renderContent runs inside composition. The variant
 * passed at construction fixes which entry point is used for the lifetime of the instance.
 */
package app.guild.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Content wrapper lambda.
 *
 * Re-invokes SheetComposables.sheetLayout() or SheetComposables.sheetContent() depending on the variant.
 */
class ContentWrapperLambda(
    private val modifier: Modifier,
    private val state: Int,
    private val content: @Composable BoxScope.() -> Unit,
    private val variant: Int
) {
    @Composable
    fun renderContent() {
        // Only 0 selects sheetLayout; every other value, negative ones included, falls through to
        // sheetContent.
        when (variant) {
            0 -> {
                SheetComposables.sheetLayout(
                    modifier = modifier,
                    state = state,
                    content = content
                )
            }

            else -> {
                SheetComposables.sheetContent(
                    modifier = modifier,
                    state = state,
                    content = content
                )
            }
        }
    }
}
