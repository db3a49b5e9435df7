package app.ui.samples

import app.earnings2.IntHolder
import app.earnings2.ListSizeHolder

/** Sets the captured int state to the value selected by [actionId]. */
class SetModeAction(val target: IntHolder, val actionId: Int) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            // Every branch casts target to ListSizeHolder, so any other IntHolder throws
            // ClassCastException.
            0 -> (target as ListSizeHolder).setIntValue(1)
            1 -> (target as ListSizeHolder).setIntValue(2)
            // Writes 3 only when the value differs, so a repeat selection leaves the holder
            // untouched.
            2 -> { val c = target as ListSizeHolder; if (c.getIntValue() != 3) c.setIntValue(3) }
            else -> (target as ListSizeHolder).setIntValue(-1)
        }
    }
}
