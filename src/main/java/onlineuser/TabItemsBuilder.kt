/*
 * Adds one tab's users to a lazy list. buildItems reads that tab's items from tabs and registers
 * that many entries with a content-type helper and an item composable built over the same list.
 * The variants differ only in those two helpers and in the lambda key.
 */
package onlineuser

import app.room.action.StateReducer2
import composition.ComposableLambdas
import app.core.Navigator
import friends.UserListItems
import kotlin.jvm.internal.Lambda
import app.ui.wrap.IntervalContentBuilder
import app.ui.wrap.LazyListScope
import lists.ListLambda
import app.earnings2.ReadableState
import search.ListItemsContent

/**
 * Adds the items of the tab at [index] to a lazy column.
 */
internal class TabItemsBuilder(
    private val index: Int,
    private val tabs: ReadableState<TabsState>,
    private val navigator: Navigator,
    private val variant: Int,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    private fun buildItems(scope: LazyListScope) {
        when (variant) {
            0 -> {
                // tabs.value is read each time the builder runs, so the count follows the latest
                // state. An index outside tabs throws.
                val items = tabs.value.tabs[index].items
                (scope as IntervalContentBuilder).items(
                    items.size, null, ListItemsContent(StateReducer2.contentType, items, 27),
                    ComposableLambdas.lambdaInstance(-632812321, UserListItems(1, navigator, items), true),
                )
            }
            else -> {
                // The count, the ListLambda and UserListItems all use this same list, so they stay
                // in step.
                val items = tabs.value.tabs[index].items
                (scope as IntervalContentBuilder).items(
                    items.size, null, ListLambda(29, items),
                    ComposableLambdas.lambdaInstance(-1091073711, UserListItems(2, navigator, items), true),
                )
            }
        }
    }

    override fun invoke(p1: LazyListScope) { buildItems(p1) }
}
