package app.chat

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.theme.ThemedDialogContent
import app.util.NavUtils

/**
 * Renders text in one of several nested wrappers chosen by slotCallSite; wrapped cases rebuild a
 * ComposableSlot with a lower index.
 */
class ComposableSlot(
    private val text: String,
    private val slotCallSite: Int,
) {
    @Composable
    fun content() {
        // Chains: 2 wraps 1, which wraps 0 in a Surface; any other value wraps 4, which wraps 3.
        // Values outside 0 to 4 behave like 5.
        when (slotCallSite) {
            0 -> {
                NavUtils.TextLabel(
                    text,
                )
            }
            
            1 -> {
                Surface(
                    color = MaterialTheme.colorScheme.a(),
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
            
            // Leaf of the second chain, the counterpart of case 0.
            3 -> {
                ve.l_2
                    .B(
                        text,
                    )
            }
            
            4 -> {
                Surface(
                    color = MaterialTheme.colorScheme.a(),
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
