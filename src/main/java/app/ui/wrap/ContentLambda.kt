/*
 * Captures every argument of one ListComposables.ListLayout call as fields, so the call can be
 * replayed later as a two-argument composable lambda that takes a Composer and an Int.
 */
package app.ui.wrap

import gestures.ScrollBehavior
import helpers.ComposeHelpers.updateChangedFlags
import kotlin.jvm.internal.Lambda
import layout.HorizontalArrangement
import layout.Insets
import layout.VerticalArrangement
import lists.ListComposables
import app.earnings2.Composer
import ui.HorizontalAlign
import ui.Modifier
import ui.VerticalAlign

class ContentLambda(
    @JvmField val modifier: Modifier?,
    @JvmField val scope: ListState?,
    @JvmField val style: Insets,
    @JvmField val enabled: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val textStyle: ScrollBehavior?,
    @JvmField val singleLine: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val keyboardOptions: HorizontalAlign?,
    @JvmField val colors: VerticalArrangement?,
    @JvmField val interaction: VerticalAlign?,
    @JvmField val placement: HorizontalArrangement?,
    @JvmField val measure: Function1<*, *>?,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
    @JvmField val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Forwards the stored fields in declaration order with the supplied Composer and ignores the
     * incoming Int. Only changedFlags has bit 0 forced on before updateChangedFlags, so
     * changedFlags = 4 reaches the helper as 5. changedFlags2 goes through updateChangedFlags
     * unchanged, and flags is passed raw.
     */
    override fun invoke(p1: Composer, p2: Int) {
        ListComposables.ListLayout(
            modifier,
            scope,
            style,
            enabled,
            readOnly,
            textStyle,
            singleLine,
            maxLines,
            keyboardOptions,
            colors,
            interaction,
            placement,
            measure,
            p1,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
            flags
        )
    }
}
