/*
 * Returns one ScrollState reading per variant. Variant 0 gives the current offset and variant 1
 * the maximum, both as Float. Variant 2 tests value > 0, and every other variant tests value <
 * maxValue. For example, at value 0 with maxValue 300, variant 2 gives false and variant 3 gives
 * true.
 */
package app.actions2

import androidx.compose.foundation.ScrollState

class ValueProvider(
    val scrollState: ScrollState,
    val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        when (this.variant) {
            0, 1 -> {
                return getFloatValue()
            }

            2, 3 -> {
                return isAtLimit()
            }

            else -> {
                return isAtLimit()
            }
        }
    }

    fun getFloatValue(): Float {
        when (variant) {
            0 -> {
                return scrollState.value.toFloat()
            }

            else -> {
                return scrollState.maxValue.toFloat()
            }
        }
    }

    fun isAtLimit(): Boolean {
        when (variant) {
            2 -> {
                return scrollState.value > 0
            }

            else -> {
                // Reached for variant 3 and for any variant outside 0 to 2. At value 300 with
                // maxValue 300, it returns false.
                return scrollState.value < scrollState.maxValue
            }
        }
    }
}
