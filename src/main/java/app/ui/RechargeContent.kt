/*
 * Keeps the arguments of one RechargeScreen call and, when invoked with a Composer, calls
 * RechargeScreen again with those same arguments, so the runtime can run the screen again without
 * its parent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.core.Navigator
import app.room.data.YoungModeController

class RechargeContent(
    private val title: String,
    private val items: List<Any?>,
    private val onClick: (Any?) -> Unit,
    private val state: RechargeState,
    private val user: YoungModeController,
    private val navigator: Navigator,
    private val flags: Int,
    private val changed: Int
) : (Composer, Int) -> Unit {

    // restarts the screen with the arguments of the previous composition
    override fun invoke(composer: Composer, force: Int) {
        // Only flags changes, gaining its lowest bit before updateChangedFlags; changed passes
        // through untouched and the force argument is never read.
        RechargeScreen(title, items, onClick, state, user, navigator, composer, updateChangedFlags(flags or 1), changed)
    }
}
