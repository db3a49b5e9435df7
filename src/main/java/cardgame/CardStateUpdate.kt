/*
 * Returns state reducers that put three lists into one new list field: kind 0 copies a
 * CardGameState into buyInfo, any other kind copies a UiState into backgroundType.
 */
package cardgame

import app.core.UiState
import kotlin.jvm.internal.Lambda

class CardStateUpdate(val first: List<*>, val second: List<*>, val third: List<*>, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The argument's type must match kind, or the cast throws.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as CardGameState).copy(buyInfo = listOf(first, second, third))
        else -> (p1 as UiState).copy(backgroundType = listOf(first, second, third))
    }
}
