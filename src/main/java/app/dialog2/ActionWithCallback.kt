/*
 * Turns an optional callback into a no-argument action paired with one navigation step chosen by
 * kind: 0 to 7 go back then call it, 9 opens the diamond detail route first, and 8 or any other
 * kind call it before going back.
 */
package app.dialog2

import app.core.Navigator

class ActionWithCallback(
    private val callback: (() -> kotlin.Unit)?,
    val navigator: Navigator,
    val kind: Int
) : () -> kotlin.Unit {
    constructor(navigator: Navigator, callback: (() -> kotlin.Unit)?, kind: Int) : this(callback, navigator, kind)

    override operator fun invoke() = runThenCallback()

    fun runThenCallback() {
        when (kind) {
            in 0..7 -> {
                navigator.back()
                if (callback != null) callback.invoke()
            }

            8 -> {
                // Unlike the other branches, kind 8 requires a non-null callback.
                callback!!.invoke()
                navigator.back()
            }

            9 -> {
                navigator.navigate("mine/diamondDetail", flags = 1)
                if (callback != null) callback.invoke()
            }

            else -> {
                if (callback != null) callback.invoke()
                navigator.back()
            }
        }
    }
}
