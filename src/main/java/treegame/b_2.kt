package treegame

import app.core.Navigator

/** Merged lambda: a screen's back action (kind 17: the report screen's title bar). */
class b_2(private val kind: Int, private val navigator: Navigator) : () -> Unit {
    /**
     * Any kind but 17 is a wiring error and throws, so a wrong kind never passes unnoticed.
     */
    override fun invoke() = when (kind) {
        17 -> navigator.back()
        else -> throw IllegalStateException("treegame.b_2 kind $kind")
    }
}
