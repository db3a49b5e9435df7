/*
 * Returns the mapper's result for the item at an index. An index outside the list throws from the
 * lookup.
 */
package app.wallet.ui

internal class MapItemLambda(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
