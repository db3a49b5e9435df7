/*
 * Builds the sex-choice dialog as three nested layers chosen by kind. Kind 2 is a modal dialog
 * holding kind 1. Kind 1 is a full-width Surface in ColorRes.surface holding kind 0. Kind 0 is the
 * SexDialog content.
 */
package app.post

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bradetor.lantaren.post.list.SexDialog

class SexDialogContent(private val dialog: SexDialog, private val kind: Int) : (Composer, Int) -> Unit {
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> { SexDialog.Content(
                    dialog,
                    null,
                    composer,
                    0,
                    1
                )
            }
            // Each layer wraps a new SexDialogContent of the next lower kind, so one kind-2
            // instance draws all three layers.
            1 -> { Surface(composer,
                        modifier = Modifier.fillMaxWidth(),
                        color = ColorRes.surface,
                        content = lambda(composer, 1843327655, SexDialogContent(dialog, 0))
                    )
            }
            else -> { ModalDialog(
                        false,
                        false,
                        lambda(composer, 285547554, SexDialogContent(dialog, 1)),
                        composer,
                        384,
                        3
                    )
            }
        }
    }
    /**
     * Calls render directly with the composer and changed value, and render itself ignores
     * changed.
     */
    override fun invoke(composer: Composer, changed: Int) = render(composer, changed)
}
