package app.dialog2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Body of the update dialog: title with the new version, its description, an update button and,
 * when onClose is given (the update is not forced), a close button. Explicit-composer form, as
 * RouterDialogLambda calls it; it draws its own white card (the dialog window is transparent).
 */
fun UpdateContent(
    version: String?, description: String?, onUpdate: () -> Unit, onClose: (() -> Unit)?,
    composer: Composer, changed: Int, defaults: Int
) {
    // Kept as a lambda so it can run with the explicit composer below.
    val body: @Composable () -> Unit = {
        Column(
            modifier = Modifier.width(280.dp).background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("发现新版本", fontWeight = FontWeight.Bold)
            // An empty or missing version hides the line; 1.2 shows as V1.2.
            if (!version.isNullOrEmpty()) Text("V$version")
            if (!description.isNullOrEmpty()) Text(description)
            Button(onClick = onUpdate, modifier = Modifier.fillMaxWidth()) { Text("立即更新") }
            // With no onClose there is no close button, so updating is the only choice offered.
            if (onClose != null) TextButton(onClick = onClose) { Text("以后再说") }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
