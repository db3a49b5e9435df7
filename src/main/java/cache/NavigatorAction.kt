package cache

import app.core.Navigator

/** A navigator's action as a click handler; kind 14 (the sex picker's 取消) closes the dialog. */
class NavigatorAction(private val kind: Int, private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        // Every kind, 14 included, closes the dialog.
        when (kind) {
            else -> navigator.close()
        }
    }
}
