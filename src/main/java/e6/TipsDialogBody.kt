/*
 * Draws a tip as a centred column on a rounded white card. The title uses Material's titleMedium
 * style, and the message sits 12dp below it.
 */
package e6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A tip's body (TipsDialog): its title above its message, on a white card. */
@Composable
fun TipsDialogBody(title: String, message: String?) {
    // The background comes before the padding, so the white card takes in the 24dp inset around
    // both texts.
    Column(Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        // A null message is drawn as empty text instead of being left out.
        Text(message ?: "", Modifier.padding(top = 12.dp))
    }
}
