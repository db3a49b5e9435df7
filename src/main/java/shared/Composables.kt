package shared

import androidx.compose.runtime.Composer
import widgets.Widgets

/** The wheel's dialog contents under the name its lambdas call. */
object Composables {
    /** The wheel's charge content: the same amount selector as the card game's (Widgets.AmountSelector). */
    @JvmStatic
    fun DiscChargeContent(amount: Int, listener: Any?, modifier: Any?, style: Any?, composer: Composer, changed: Int, defaults: Int) =
        Widgets.AmountSelector(amount, listener, modifier, style, composer, changed, defaults)
}
