/*
 * Redraws one of three number selectors with the same captured value, callback, style and config.
 * Kind 0 uses Widgets.AmountSelector, kind 1 uses Common.CountSelector, and any other kind uses
 * CardViews.NumberSelector.
 */
package cardgame

import cardviews.CardViews
import common.Common
import core.SelectorConfig
import kotlin.jvm.internal.Lambda
import uikit.SelectorStyle
import widgets.Widgets

class GameScreenContent(
    val value: Int,
    val onValueChange: Function1<*, *>,
    val style: SelectorStyle?,
    val config: SelectorConfig?,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun compose(composer: j0.j_2, flags: Int) {
        when (kind) {
            // Style and config may be null. defaults is forwarded as is, while changed gets bit 1
            // set, so 0 becomes 1.
            0 -> Widgets.AmountSelector(value, onValueChange, style, config, composer, ua.a_2.Z0(changed or 1), defaults)
            1 -> Common.CountSelector(value, onValueChange, style, config, composer, ua.a_2.Z0(changed or 1), defaults)
            else -> CardViews.NumberSelector(value, onValueChange, style, config, composer, ua.a_2.Z0(changed or 1), defaults)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        compose(p1 as j0.j_2, (p2 as Number).toInt())
        return Unit
    }
}
