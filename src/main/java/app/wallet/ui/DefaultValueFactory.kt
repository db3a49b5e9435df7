package app.wallet.ui

import java.util.LinkedHashMap

/** Mode 0 yields the constant 2, any other mode a new empty map. */
class DefaultValueFactory(private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> 2
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * Shared instances, so callers need not create a factory per use.
     */
    companion object {
        @JvmField
        val TWO = DefaultValueFactory(0)

        /**
         * Each call still returns a new map, so callers never share its contents.
         */
        @JvmField
        val EMPTY_MAP = DefaultValueFactory(1)
    }
}
