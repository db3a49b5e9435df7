/*
 * Offers itself under a modifier-local key and, while attached, passes each set of layout
 * coordinates first to its own callback and then to the callback that current returns for that
 * key.
 */
package app.actions2

import app.actions.Function1
import app.app.ModifierNodeBase
import measure.LayoutCoordinates
import modifierlocal.ModifierLocalNode
import modifierlocal.SingleLocalMap
import support.CollectionUtils

class PositionedModifier(onPositioned: Function1) : ModifierNodeBase(), ModifierLocalNode,
    Function1 {
    /**
     * Can be replaced after construction; invoke always calls the value it holds at that moment.
     */
    var positionCallback: Function1
    val modifier: SingleLocalMap

    init {
        CollectionUtils.checkNotNullParameter("onPositioned", onPositioned)
        positionCallback = onPositioned
        val key = androidx.compose.foundation.c_2.a
        val localMap = SingleLocalMap(key)
        // Checks that the map holds exactly the key it was built with.
        if (key !== localMap.key) {
            throw IllegalStateException("Check failed.".toString())
        }
        // The node itself is the value published under the key.
        localMap.valueState.setValue(this)
        modifier = localMap
    }

    override fun providedValues(): kotlin.jvm.internal.k_2 {
        return modifier
    }

    override fun invoke(o: Any?): Any? {
        val coordinates = o as LayoutCoordinates
        // A node that is not attached ignores the coordinates completely.
        if (attached) {
            positionCallback.invoke(coordinates)
            // attached is read again after the callback, so if the callback detaches the node, the
            // lookup under the key is skipped.
            val parentCallback = if (attached) {
                current(androidx.compose.foundation.c_2.a) as Function1?
            } else {
                null
            }
            parentCallback?.invoke(coordinates)
        }
        return results.Unit.INSTANCE
    }
}
