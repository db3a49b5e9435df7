/*
 * Draws the customer-service row beneath a page. entry builds a composable body that holds the
 * colour and click action, then calls it at once with the caller's composer and changed flags of
 * 1. The changed and defaults parameters are never read.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The customer-service entry under a page (联系客服), called with its composer. */
object CustomerService {
    /** A row on [background] (packed) whose tap runs [onClick] (the customer-service dialog). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun entry(background: Long, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        // The Long goes to Color as packed colour bits via toULong, not as an ARGB int, and the
        // whole row is the tap target.
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().background(Color(background.toULong())).clickable(onClick = onClick)
                .padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
                // Colour and size are fixed here; the Box's center alignment centres this label
                // within the full-width row.
                Text("联系客服", color = Color(0xFF9793A1), fontSize = 13.sp)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
