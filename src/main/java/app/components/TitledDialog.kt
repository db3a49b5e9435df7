package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.core.Navigator
import app.core.rememberNavigator

/**
 * Dialog body with a title, a message and cancel / confirm buttons; either button closes the dialog
 * (through dialogState, by default the navigator of the dialog scene being composed) and then runs
 * its callback. An empty button label hides that button. Explicit-composer form, as the dialog
 * contents call it (bit 6 of defaults = no dialogState given).
 */
fun TitledDialog(
    title: String?, message: CharSequence, confirmText: String, cancelText: String,
    onConfirm: Function0<*>?, onCancel: Function0<*>?, dialogState: Navigator?,
    composer: Composer, changed: Int, defaults: Int
) {
    // Called as a (Composer, Int) lambda with the caller's composer.
    val body: @Composable () -> Unit = {
        val navigator = dialogState ?: rememberNavigator()
        Column(
            modifier = Modifier.width(280.dp).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A null or empty title leaves out the title line.
            if (!title.isNullOrEmpty()) Text(title, fontWeight = FontWeight.Bold)
            Text(message.toString())
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // The dialog closes before the callback runs, and it still closes when the
                // callback is null.
                if (cancelText.isNotEmpty()) TextButton(onClick = { navigator.dismiss(); onCancel?.invoke() }) { Text(cancelText) }
                if (confirmText.isNotEmpty()) TextButton(onClick = { navigator.dismiss(); onConfirm?.invoke() }) { Text(confirmText) }
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
