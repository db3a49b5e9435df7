/*
 * Wraps an action callback as a two-argument function: invoke casts its arguments to a Composer
 * and an Int, calls content and returns UnitValue.INSTANCE. content picks the widget by kind:
 * i_2.G for kind 0 and CommonWidgets.actionButton for any other kind.
 */
package app.im

import a2.CommonWidgets
import com.didi.drouter.router.i_2
import eh.Function0
import eh.Function2
import app.earnings2.Composer
import tg.UnitValue
import ua.ComposeFlags

class ActionContent(
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
    @JvmField val action: Function0<Any?>,
) : kotlin.jvm.internal.l_2<Any?>(2), Function2<Any?, Any?, Any?> {

    fun content(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The stored flags get their low bit set before the update, so changedFlags of 6
                // is passed as 7. The changed parameter of content is not used.
                i_2.G(
                    action,
                    composer,
                    ComposeFlags.updateChangedFlags(changedFlags or 1),
                )
                return
            }

            else -> {
                CommonWidgets.actionButton(
                    action,
                    composer,
                    ComposeFlags.updateChangedFlags(changedFlags or 1),
                )
                return
            }
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                content(composer as Composer, (changed as Number).toInt())
                return unit
            }

            else -> {
                content(composer as Composer, (changed as Number).toInt())
                return unit
            }
        }
    }
}
