/*
 * Click action that writes a fixed int into a mutable int state. Both kind branches do the same
 * cast and set, and the cast to IntValueImpl throws ClassCastException for other MutableIntValue
 * types.
 */
package app.ui

import composition.IntValueImpl
import composition.MutableIntValue

import kotlin.jvm.internal.Lambda

class ItemSelectAction(
    @JvmField val value: Int,
    @JvmField val state: MutableIntValue,
    @JvmField val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    constructor(state: IntValueImpl, value: Int) : this(value, state, 4)

    fun perform() {
        when (kind) {
            0 -> (state as IntValueImpl).setIntValue(value)
            else -> (state as IntValueImpl).setIntValue(value)
        }
    }

    override fun invoke() {
        perform()
    }
}
