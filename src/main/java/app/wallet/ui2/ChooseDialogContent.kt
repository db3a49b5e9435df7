/*
 * Renders a ChooseDialog as three nested composable levels chosen by variant. Any variant other
 * than 0 or 1 calls ThemedDialog.render with a remembered variant-1 instance as its content.
 * Variant 1 calls w0_2.a with a remembered variant-0 instance, and variant 0 draws the body
 * through ChooseDialog.renderContent. Each level first checks the changed mask and, if the
 * composer is skipping, jumps to the group end instead of drawing.
 */
package app.wallet.ui2

import androidx.compose.material3.w0_2
import app.earnings2.UiComposer
import app.earnings2.UiComposerImpl
import app.ui.dialog.ThemedDialog
import com.bradetor.lantaren.library.widgets.post.ChooseDialog
import graphics.ColorValues
import lambdas.ComposableLambdas

class ChooseDialogContent(
    val `$content`: ChooseDialog,
    val variant: Int,
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, changed: Int) {
        when (variant) {
            0 -> {
                // The group may be skipped only when the masked bits equal 2. Any other value
                // forces a redraw even if the composer could skip.
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ChooseDialog.renderContent(`$content`, composer, 0)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                w0_2.a(
                    androidx.compose.foundation.layout.a_2.l(),
                    null,
                    ColorValues.defaultColor,
                    0L,
                    0.0f,
                    null,
                    ComposableLambdas.remember(composer, -1217847603, ChooseDialogContent(`$content`, 0)),
                    composer,
                    12583296,
                    122
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ThemedDialog.render(
                    false,
                    false,
                    ComposableLambdas.remember(composer, -732841294, ChooseDialogContent(`$content`, 1)),
                    composer,
                    384,
                    3
                )
            }
        }
    }
}
