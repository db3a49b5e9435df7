/*
 * Renders one of two nested composable chains picked by slotCallSite, each level rebuilding
 * ComposableSlot with a lower value and calling content() again. Values 0 to 2 build a themed
 * dialog, then a background Surface, then ChatScreen. Value 4 and anything else build the same
 * dialog and Surface, then the young-mode password page.
 */
package app.chat

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.ui.dialog.ThemedDialog.ThemedDialogContent

class ComposableSlot(
    private val text: String?,
    private val slotCallSite: Int,
) {
    @Composable
    fun content() {
        // Every branch except 0 and 3 recurses one step, so the nesting depth is bounded: 2 goes
        // to 1 then 0, and a negative or out-of-range value takes the else path into 4 then 3.
        // Null text becomes an empty string only for ChatScreen.
        when (slotCallSite) {
            0 -> {
                ChatScreen(
                    text ?: "",
                )
            }
            
            1 -> {
                Surface(
                    color = MaterialTheme.colorScheme.background,
                ) {
                    ComposableSlot(
                        text,
                        0,
                    ).content()
                }
            }
            
            2 -> {
                ThemedDialogContent {
                    ComposableSlot(
                        text,
                        1,
                    ).content()
                }
            }
            
            3 -> {
                // The second chain's leaf: the young-mode password (YoungPasswordScene, kind 5; text
                // is the password set, or null when none is).
                young.YoungPasswordPage(
                    text,
                )
            }
            
            4 -> {
                Surface(
                    color = MaterialTheme.colorScheme.background,
                ) {
                    ComposableSlot(
                        text,
                        3,
                    ).content()
                }
            }
            
            else -> {
                ThemedDialogContent {
                    ComposableSlot(
                        text,
                        4,
                    ).content()
                }
            }
        }
    }
}
