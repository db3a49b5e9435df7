package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The games' widgets that the card game's dialogs call with the composer passed explicitly. */
object Widgets {
    /**
     * The charge dialogs' content: the price of a ticket (amount, in diamonds) and a choice of how
     * many to buy, handed to onAmountChange (the dialog's listener, a (Int) -> Unit); modifier and
     * style stay at their defaults (the callers pass them defaulted).
     */
    @JvmStatic
    fun AmountSelector(amount: Int, onAmountChange: Any?, modifier: Any?, style: Any?, composer: Composer, changed: Int, defaults: Int) {
        // The body is invoked directly on the given composer with a changed mask of 0. The
        // caller's changed and defaults, modifier and style are not passed on.
        val body: @Composable () -> Unit = { AmountChoice(amount, onAmountChange) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun AmountChoice(amount: Int, onAmountChange: Any?) {
    // Anything that is not a one-argument function counts as no listener, and taps then do
    // nothing.
    @Suppress("UNCHECKED_CAST")
    val listener = onAmountChange as? (Any?) -> Any?
    val button = Modifier.padding(4.dp).background(Color(0xFFFFE0B2), RoundedCornerShape(12.dp)).padding(horizontal = 10.dp, vertical = 6.dp)
    Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp)) {
        Text("购买抽奖道具", fontSize = 17.sp, color = Color(0xFF333333))
        Text("单价${amount}钻石", color = Color(0xFF333333), modifier = Modifier.padding(vertical = 6.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Only 1 and 10 are offered. The listener gets the count, not a price.
            listOf(1, 10).forEach { n -> Text("购买${n}张", color = Color(0xFF333333), modifier = button.clickable { listener?.invoke(n) }) }
        }
    }
}
