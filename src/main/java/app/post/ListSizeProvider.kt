/*
 * Function object returning the item count for kinds 0 to 2, and the list itself for any other
 * kind.
 */
package app.post

class ListSizeProvider(
    val kind: Int,
    val items: List<Any?>,
) : () -> Any {
    fun size(): Int {
        return items.size
    }

    override operator fun invoke(): Any {
        return when (kind) {
            0 -> size()
            1 -> size()
            2 -> size()
            3 -> items
            else -> items
        }
    }
}
