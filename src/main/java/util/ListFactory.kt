package util

/** A list of the given items, under the name the lucky wheel's view model calls (Kotlin's listOf). */
object ListFactory {
    /**
     * Copies into a new list, so later writes to items do not show.
     */
    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.toList()
}
