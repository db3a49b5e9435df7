/*
 * Builds the password dialog's column as a composable lambda and runs it at once with the caller's
 * composer, so explicit-composer callers can reach Compose UI. The typed text lives in remembered
 * state inside that lambda and leaves it only through the button.
 */
package app.room

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Body of the room password dialog: the title, a password field and a confirm button that hands the
 * entered password to onConfirm (nothing is sent while the field is empty). Explicit-composer form,
 * as RoomPasswordDialogContent calls it (bit 2 of defaults = no modifier).
 */
fun RoomPasswordContent(
    title: String, onConfirm: Function1<*, *>?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int
) {
    // A null modifier falls back to Modifier, and the column's width is always fixed at 280dp. The
    // lambda is then invoked with composer and 0 as its trailing composer arguments.
    val body: @Composable () -> Unit = {
        var password by remember { mutableStateOf("") }
        Column(
            modifier = (modifier ?: Modifier).width(280.dp).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(title)
            // Characters are masked and a password keyboard is requested. Each keystroke replaces
            // password, which recomposes the field with the new value.
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                modifier = Modifier.fillMaxWidth()
            )
            // An empty field does nothing. Otherwise the password goes to onConfirm cast to a
            // one-argument function, and a null onConfirm leaves the tap with no effect.
            Button(
                onClick = { if (password.isNotEmpty()) (onConfirm as? (String) -> Any?)?.invoke(password) },
                modifier = Modifier.fillMaxWidth()
            ) { Text("确定") }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
