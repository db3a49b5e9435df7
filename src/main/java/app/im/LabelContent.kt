/*
 * Holds a label, index, size, click callback and flags, and renders them as a two-argument
 * function. invoke casts its arguments to a Composer and an Int and calls content. content passes
 * the same arguments in the same order to i_2.C for kind 0, or to CommonWidgets.labeledButton for
 * any other kind.
 */
package app.im

import a2.CommonWidgets
import com.didi.drouter.router.i_2
import eh.Function0
import eh.Function2
import app.earnings2.Composer
import tg.UnitValue
import ua.ComposeFlags

class LabelContent : kotlin.jvm.internal.l_2<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val index: Int
    @JvmField val label: String
    @JvmField val size: Int
    @JvmField val onClick: Function0<Any?>
    @JvmField val changedFlags: Int

    /**
     * This overload is chosen when the Int index comes before the String label, and it sets kind
     * 0.
     */
    constructor(index: Int, label: String, size: Int, onClick: Function0<Any?>, changedFlags: Int) : super(2) {
        kind = 0
        this.index = index
        this.label = label
        this.size = size
        this.onClick = onClick
        this.changedFlags = changedFlags
    }

    /**
     * Swapping label and index in the call selects this overload and kind 1. The stored fields are
     * the same as for kind 0.
     */
    constructor(label: String, index: Int, size: Int, onClick: Function0<Any?>, changedFlags: Int) : super(2) {
        kind = 1
        this.label = label
        this.index = index
        this.size = size
        this.onClick = onClick
        this.changedFlags = changedFlags
    }

    fun content(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The flags get their low bit set first, so 4 becomes 5. The changed parameter of
                // content is ignored.
                i_2.C(
                    index,
                    size,
                    ComposeFlags.updateChangedFlags(changedFlags or 1),
                    composer,
                    label,
                    onClick,
                )
                return
            }

            else -> {
                CommonWidgets.labeledButton(
                    index,
                    size,
                    ComposeFlags.updateChangedFlags(changedFlags or 1),
                    composer,
                    label,
                    onClick,
                )
                return
            }
        }
    }

    /**
     * Both branches are the same. A changed argument that is not a Number throws
     * ClassCastException.
     */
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
