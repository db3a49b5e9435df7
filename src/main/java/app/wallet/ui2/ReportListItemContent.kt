/*
 * Grid footer cell that draws an add icon while more items may be added; tapping the icon runs
 * ListItemClickLambda. When the test fails, nothing is drawn and the footer cell stays empty.
 */
package app.wallet.ui2

import app.core.Navigator
import app.earnings2.MutableValue
import app.earnings2.UiComposer
import app.earnings2.UiComposerImpl
import com.didi.drouter.router.i_2
import com.google.android.gms.internal.cast.t0_2
import com.draremex.R
import grid.GridItemScope
import modifier.EmptyModifier
import shapes.ShapeFactory

class ReportListItemContent(
    val `$showMainHome`: MutableValue<Boolean>,
    val `$items`: List<Any?>,
    val `$limit`: Int,
    val sendVoiceMessage: Boolean,
    val `$mode`: Int,
    val navigateToCallerProfileScreen: Navigator,
    val switchToPendingScene: Function2<Any?, Any?, Unit>,
) : Function3<GridItemScope, UiComposer, Int, Unit> {
    override fun invoke(item: GridItemScope, composer: UiComposer, changed: Int) {
        // Redrawing is skipped only when the masked changed bits equal 16 and the composer is
        // skipping.
        if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val booleanValue = `$showMainHome`.value
            // With $showMainHome true, the icon shows only for an empty list; with it false, the
            // icon shows while size is below $limit. Example: with limit 9 and 3 items, the icon
            // shows when the flag is false and is hidden when it is true.
            if (booleanValue && `$items`.isEmpty() || !`$showMainHome`.value && `$items`.size < `$limit`) {
                val icon = if (sendVoiceMessage) R.drawable.report_dark_add else R.drawable.post_item_iv_phone
                val scale = t0_2.p
                val base = androidx.compose.foundation.layout.a_2.e(EmptyModifier.instance, 1.0f)
                val spacing = 8f
                // The same 8f value feeds both the q call and the corner radius. $showMainHome is
                // passed as the click action's flag, so a mode 0 or 1 click rewrites the state
                // this visibility test reads.
                val modifier = androidx.compose.foundation.a_2.k(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.a_2.q(base, spacing),
                        ShapeFactory.roundedCorners(spacing)
                    ),
                    ListItemClickLambda(
                        `$items`,
                        `$mode`,
                        `$showMainHome`,
                        navigateToCallerProfileScreen,
                        `$limit`,
                        switchToPendingScene
                    ),
                    7
                )
                i_2.a(icon, modifier, scale, composer, 1572912, 952)
            }
        }
    }
}
