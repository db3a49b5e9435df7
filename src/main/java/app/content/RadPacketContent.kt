/*
 * Draws the red-packet dialog body: a heading that names the recipient, a digits-only diamond
 * amount field and a send button. On each recomposition the typed text is parsed into diamonds,
 * which is null unless the text is a positive whole number. That null check both enables the
 * button and guards the non-null assertion in its click. Sending first dismisses the dialog
 * through the navigator of the scene being composed, then passes the amount to onSend.
 */
package app.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.core.rememberNavigator

/**
 * Body of the red-packet dialog: to whom (title = the chat partner's name), a diamond amount field
 * and a send button, which closes the dialog and passes the amount (a positive whole number) to
 * onSend. Explicit-composer form, as RadPacketDialogContent calls it (bit 3 of defaults = no
 * modifier given).
 */
fun RadPacketContent(
    title: String?, message: String?, onSend: Function1<Int, *>?, modifier: Modifier?,
    composer: Composer, changed: Int, defaults: Int
) {
    val body: @Composable () -> Unit = {
        val navigator = rememberNavigator()
        var amount by remember { mutableStateOf("") }
        val diamonds = amount.toIntOrNull()?.takeIf { it > 0 }
        Column(
            modifier = (modifier ?: Modifier).width(280.dp).background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A null or empty title gives the generic heading without a name.
            Text(if (title.isNullOrEmpty()) "发红包" else "给 $title 发红包")
            // Non-digits are dropped and at most nine digits are kept, so the largest value is
            // 999999999, which fits in an Int. toIntOrNull then fails only on empty text, and "0"
            // or "00" still give null through takeIf.
            OutlinedTextField(
                value = amount,
                onValueChange = { text -> amount = text.filter { it.isDigit() }.take(9) },
                label = { Text("钻石数量") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            // Dismissal runs before onSend.
            Button(onClick = { navigator.dismiss(); onSend?.invoke(diamonds!!) }, enabled = diamonds != null, modifier = Modifier.fillMaxWidth()) {
                Text("塞钱进红包")
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
