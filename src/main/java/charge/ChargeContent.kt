package charge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import widgets.Widgets

/** The tree's charge content: the ticket price and 购买1张 / 购买10张 (widgets.Widgets.AmountSelector), the number to callback. */
@Composable
fun ChargeContent(price: Int, callback: (Int) -> Unit) = Widgets.AmountSelector(price, callback, null, null, currentComposer, 0, 0)
