/*
 * Works as either a lazy list body or an index lookup, chosen by variant. With 0 it registers one
 * item per list element. Any other variant passes the element at the given index to itemContent
 * and returns the result.
 */
package search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.common.DefaultLambdas
import app.items.ItemContentLambda
import app.lazy.IndexedLambda

class ListItemsContent(
    private val itemContent: (Any?) -> Any?,
    private val items: List<Any?>,
    private val variant: Int
) : (Any?) -> Any? {

    constructor(items: List<Any?>, itemContent: (Any?) -> Any?) : this(itemContent, items, 0)

    /**
     * Throws for an index outside 0 until items.size.
     */
    fun invoke(index: Int): Any? {
        return itemContent.invoke(items.get(index))
    }

    override fun invoke(arg: Any?): Any? {
        if (variant == 0) {
            // fills the LazyColumn with one entry per list element
            val scope = arg as LazyListScope
            // A null key makes items keyed by position; IndexedLambda supplies content types and
            // ItemContentLambda draws each row.
            scope.items(
                items.size,
                null,
                IndexedLambda(DefaultLambdas.nullContentType, items, 29),
                composableLambdaInstance(-632812321, true, ItemContentLambda(items, itemContent, 1))
            )
            return Unit
        }
        // A Number argument is truncated to Int, so 2.7 selects index 2.
        return invoke((arg as Number).toInt())
    }
}
