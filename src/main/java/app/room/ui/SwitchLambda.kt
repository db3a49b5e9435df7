/*
 * Bundles small one-argument functions into one class, selected by kind, each using arg. They
 * compute a position difference, set a database version, build packed offsets, copy states with
 * arg, or wrap arg in a selector type.
 */
package app.room.ui

import app.account.ui.StringConverters
import app.login.LoginState
import database.Database
import items.ItemState
import selection.SelectorState
import styles.SelectorStyle
import unit.Density
import unit.PackedOffset

class SwitchLambda(val arg: Int, val kind: Int) : (Any?) -> Any? {
    fun offset(density: Density): Long {
        // Kind 2 passes arg first and 0 second, and every other kind swaps them. The density
        // argument is not read.
        val raw = when (kind) {
            2 -> StringConverters.dispatchStateA(arg, 0)
            else -> StringConverters.dispatchStateA(0, arg)
        }
        return raw
    }

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> (input as ListItem).position - arg
        1 -> {
            (input as Database).setVersion(arg)
            null
        }
        2 -> PackedOffset(offset(input as Density))
        3 -> PackedOffset(offset(input as Density))
        4 -> (input as LoginState).copy(status = arg)
        5 -> (input as ItemState).copy(value = arg)
        6 -> SelectorState(arg)
        else -> SelectorStyle(arg)
    }
}
