/*
 * Draws the certification prompt as a white rounded card with a message and two buttons. Their
 * actions come straight from the state, so closing and navigating are left to AuthDialog.State.
 */
package app.ui.samples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bradetor.lantaren.wallet.account.AuthDialog

/** The real-name certification prompt (AuthDialog): 取消, or 去认证 to the certification page. */
@Composable
fun AuthDialogBody(state: AuthDialog.State) {
    // Background comes before padding, which keeps the 24dp inside the white card.
    Column(Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text("您还没有实名认证，请先完成实名认证")
        Row(Modifier.padding(top = 16.dp)) {
            // Each state value is passed as the button's onClick.
            TextButton(state.cancel) { Text("取消") }
            Button(state.certify) { Text("去认证") }
        }
    }
}
