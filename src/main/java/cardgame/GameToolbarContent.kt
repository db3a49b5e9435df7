/*
 * Redraws a toolbar action for a modifier, icon resource and click handler. Kind 0 uses
 * GameViews.ActionIcon, kind 1 uses Widgets.ActionTitle, and any other kind uses
 * GameRules.ActionImage.
 */
package cardgame

import gamerules.GameRules
import gameviews.GameViews
import kotlin.jvm.internal.Lambda
import widgets.Widgets

class GameToolbarContent(
    val modifier: u0.m_2,
    val iconRes: Int,
    val onClick: Function0<*>,
    val changed: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun compose(composer: j0.j_2, flags: Int) {
        when (kind) {
            // All three kinds pass changed with its lowest bit set through ua.a_2.Z0.
            0 -> GameViews.ActionIcon(modifier, iconRes, onClick, composer, ua.a_2.Z0(changed or 1))
            1 -> Widgets.ActionTitle(modifier, iconRes, onClick, composer, ua.a_2.Z0(changed or 1))
            else -> GameRules.ActionImage(modifier, iconRes, onClick, composer, ua.a_2.Z0(changed or 1))
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        compose(p1 as j0.j_2, (p2 as Number).toInt())
        return Unit
    }
}
