package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bradetor.lantaren.library.entities.TimeOption
import com.bradetor.lantaren.mine.dialog.BuyDecorationDialog

/**
 * BuyDecorationDialog's content (kind 2, as the dialog sets it): the product and, for each duration
 * on sale, its price in diamonds (the product's price is for 7 days); a duration tapped goes to the
 * dialog's onPurchase and the sheet closes.
 */
class BuyDecorationDialogContent(private val dialog: BuyDecorationDialog, private val kind: Int) {
    @Composable
    fun content() {
        val product = dialog.product
        Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
            // A missing product name shows just 购买.
            Text("购买 ${product.name ?: ""}", fontWeight = FontWeight.Bold)
            // Entries that are not TimeOption are skipped.
            dialog.timeOptions.filterIsInstance<TimeOption>().forEach { time ->
                TextButton(onClick = { dialog.onPurchase?.invoke(time); dialog.dismiss() }) {
                    // The price is truncated, then scaled from 7 days, e.g. price 70 for 30 days
                    // gives 300; a missing price shows 0.
                    Text("${time.value}（${(product.price ?: 0.0).toInt() * time.day / 7}钻石）")
                }
            }
        }
    }
}
