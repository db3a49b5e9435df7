/*
 * Wraps a Material 3 Button so callers choose only its container colour, while click, modifier and
 * padding pass straight through.
 */
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A button of one colour showing text. */
@Composable
fun ColorButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, colors = ButtonDefaults.buttonColors(containerColor = color),
        contentPadding = contentPadding) {
        // White is set here rather than taken from the button colours, so the label stays white
        // whatever colour is passed.
        Text(text, color = Color.White)
    }
}
