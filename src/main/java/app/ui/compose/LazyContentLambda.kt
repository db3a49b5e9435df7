/*
 * Runs one of several Compose callback bodies, chosen by kind, against a shared State whose value
 * each branch casts to the type it expects. Kinds 0 to 3 set a layer's alpha, attach a semantics
 * action, or pass the argument to a function held in the state. Kind 4 yields an EffectDisposer,
 * and kind 5 fills a lazy grid. Kind 6 and every kind outside 0 to 6 fill a lazy list through
 * addLazyListContent, so a mismatched kind and state fail with a ClassCastException.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.actions.BagState
import app.actions2.CustomSemantics
import app.actions2.SemanticsAction
import app.disc.DiscGameState
import app.earnings.RoomListContent
import app.earnings.StateReducer
import app.im.ConversationMappingLambda
import app.room.KickListUiState
import app.room.RoomStateReducer
import coroutine.pipeline.EffectDisposer
import lambdas.ComposableLambdas
import lists.ItemLambdas
import search.ListItemsContent

// kind selects which of the lambda bodies below runs.
public class LazyContentLambda(
    public val state: State<*>,
    public val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * invoke reaches this for kind 6 and for every kind outside 0 to 6; kind 6 needs a
     * KickListUiState and any other kind a DiscGameState.
     */
    public fun addLazyListContent(scope: LazyListScope) {
        when (kind) {
            6 -> {
                val items = (state.value as KickListUiState).items
                var indexContentMap = ItemLambdas.contentType
                // One lazy item is added per entry, so an empty list adds nothing.
                var itemCount: Int = items.size
                var itemsContent = ListItemsContent(indexContentMap, items, 14)
                var itemContent = ComposableLambdas.create(-632812321, RoomListContent(8, items), true)
                // A null key makes the list key items by position.
                scope.items(itemCount, null, itemsContent, itemContent)
            }

            else -> {
                val history = (state.value as DiscGameState).history
                var indexContentMap = RoomStateReducer.contentType
                var itemCount: Int = history.size
                var itemsContent = ListItemsContent(indexContentMap, history, 18)
                var itemContent = ComposableLambdas.create(-632812321, RoomListContent(10, history), true)
                scope.items(itemCount, null, itemsContent, itemContent)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as GraphicsLayerScope
                // Any Number works here; for example, an Int 1 becomes alpha 1.0f.
                var floatVal = (state.value as Number).toFloat()
                scope.alpha = floatVal
            }

            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                var key = CustomSemantics.actionKey
                // The action receives the State object itself rather than its current value.
                var value: SemanticsAction = SemanticsAction(state, 0)
                receiver[key] = value
            }

            2 -> {
                val floatVal = (p1 as Number).toFloat()
                // Only this branch returns the function's result; the others return Unit or a
                // disposer.
                return (state.value as (Float) -> Float).invoke(floatVal)
            }

            3 -> {
                val offset = p1 as Offset
                (state.value as (Offset) -> Unit).invoke(offset)
            }

            4 -> {
                p1 as DisposableEffectScope
                // The early return makes the disposer the result of the DisposableEffect body.
                return EffectDisposer(8, state)
            }

            5 -> {
                val scope = p1 as LazyGridScope
                val list = (state.value as BagState).list
                val indexContentMap = StateReducer.contentType
                val itemCount: Int = list.size
                val itemsContent: ConversationMappingLambda = ConversationMappingLambda(indexContentMap, list, 15)
                val itemContent = ComposableLambdas.create(699646206, RoomListContent(2, list), true)
                // The grid overload takes an extra argument before contentType, and passing null
                // there leaves the span at its default.
                scope.items(itemCount, null, null, itemsContent, itemContent)
            }

            6 -> {
                val scope = p1 as LazyListScope
                addLazyListContent(scope)
            }

            else -> {
                val scope = p1 as LazyListScope
                addLazyListContent(scope)
            }
        }
        return Unit
    }
}
