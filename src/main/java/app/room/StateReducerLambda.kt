/*
 * One Function1 class whose kind selects list building, state reducers, index dispatch or error
 * handling, with state and value holding whatever each kind needs. The reducer kinds (2, 3 and 6
 * to 11) take the current state and return a copy with the changes applied; any map they edit is
 * first copied into a new ArrayMap. Kinds 1 and 5 turn an index into a charge event for the card
 * or disc game. Kind 0 adds room list rows, kinds 12 and 13 handle a throwable, and any other kind
 * runs one call while holding a lock.
 */
package app.room

import androidx.collection.ArrayMap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.base.discGameValue
import app.cardgame.CardGameCharge
import app.cardgame.CardGameInput
import app.cardgame.CardGameOptions
import cardgame.CardGameState
import cardgame.CardGameViewModel
import app.core.BaseViewModel
import app.disc.DiscGameCharge
import app.disc.DiscGameInput
import app.disc.DiscGameItem
import app.disc.DiscGameState
import app.disc.DiscGameViewModel
import app.gameui.cardGameValue
import app.lists.IndexedContentType
import app.message.RoomTextChanged
import app.options.OptionListField
import app.options.OptionState
import app.roomlist.RoomListItemLambda
import app.lantaren.RoomFlagChanged
import app.lantaren.RoomState
import com.bradetor.lantaren.library.entities.RoomDetail

@Suppress("UNCHECKED_CAST")
class StateReducerLambda(
    val state: Any?,
    val kind: Int,
    val value: Any?,
) : Function1<Any?, Any?> {
    /**
     * Kind 2 stores value as the text for the input's key, and kind 3 stores value as the option
     * list for the options key. An existing entry under the same key is overwritten.
     */
    fun reduceFilter(state: CardGameState): CardGameState = when (kind) {
        2 -> {
            val inputs = ArrayMap(state.inputs)
            inputs.put((this.state as CardGameInput).key, value as String)
            state.copy(inputs = inputs)
        }
        else -> {
            val options = ArrayMap(state.options)
            options.put((this.state as CardGameOptions).key, value as List<Any>)
            state.copy(options = options)
        }
    }

    /**
     * Kind 6 mirrors kind 2 for the disc game inputs. Kind 7 replaces values and extras with the
     * maps held in state and value themselves, without copying them.
     */
    fun reduceRoom(state: DiscGameState): DiscGameState = when (kind) {
        6 -> {
            val inputs = ArrayMap(state.inputs)
            inputs.put((this.state as DiscGameInput).key, value as String)
            state.copy(inputs = inputs)
        }
        else -> state.copy(
            values = this.state as ArrayMap<Any, Any>,
            extras = value as ArrayMap<Any, Any>,
        )
    }

    /**
     * Every branch starts from the RoomDetail held in state, not from the one inside the incoming
     * RoomState. Kind 9 maps enabled to a number, so true gives flag 1 and false gives 0. Kind 10
     * swaps in the new text, and kind 11 replaces both the detail and the members list.
     */
    fun reduceDetail(state: RoomState): RoomState = when (kind) {
        9 -> state.copy(
            roomDetail = (this.state as RoomDetail).copy(
                flag = if ((value as RoomFlagChanged).enabled) 1 else 0
            )
        )
        10 -> state.copy(
            roomDetail = (this.state as RoomDetail).copy(text = (value as RoomTextChanged).text)
        )
        else -> state.copy(roomDetail = this.state as RoomDetail, members = value as List<Any>)
    }

    /**
     * Kind 1 targets the card game and kind 5 the disc game. The holder's value is read when the
     * index arrives, so the event carries whatever the holder contains at that moment.
     */
    fun emitIndex(index: Int) {
        when (kind) {
            1 -> BaseViewModel.dispatch(
                state as CardGameViewModel,
                CardGameCharge(index, cardGameValue(value as MutableState<*>))
            )
            else -> BaseViewModel.dispatch(
                state as DiscGameViewModel,
                DiscGameCharge(index, discGameValue(value as MutableState<*>))
            )
        }
    }

    /**
     * Only kinds 12 and 13 reach here; neither branch reads the throwable.
     */
    fun onError(throwable: Throwable?) {
        when (kind) {
            12 -> (state as ph.c_2).c.removeCallbacks(value as Runnable)
            else -> (state as vh.d_2).e(value)
        }
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as LazyListScope
            val items = (state as State<RoomListState>).value.items
            val viewModel = value as RoomInitViewModel
            // The item count comes from the list size, and no key function is given, so rows are
            // identified by their position.
            scope.items(
                items.size,
                null,
                IndexedContentType(RoomListLambda.CONTENT_TYPE, items, 15),
                composableLambdaInstance(-632812321, true, RoomListItemLambda(items, 12, viewModel)),
            )
            Unit
        }
        1 -> {
            emitIndex((p1 as Number).toInt())
            Unit
        }
        2 -> reduceFilter(p1 as CardGameState)
        3 -> reduceFilter(p1 as CardGameState)
        4 -> {
            val item = p1 as DiscGameItem
            // A pick made while the game state is busy is dropped, and the held item stays
            // unchanged.
            if (!(state as State<DiscGameState>).value.busy) {
                (value as MutableState<DiscGameItem>).value = item
            }
            Unit
        }
        5 -> {
            emitIndex((p1 as Number).toInt())
            Unit
        }
        6 -> reduceRoom(p1 as DiscGameState)
        7 -> reduceRoom(p1 as DiscGameState)
        8 -> {
            val optionState = p1 as OptionState
            val lists = ArrayMap(optionState.lists)
            lists.put((state as OptionListField).key, value as List<Any>)
            optionState.copy(lists = lists)
        }
        9 -> reduceDetail(p1 as RoomState)
        10 -> reduceDetail(p1 as RoomState)
        11 -> reduceDetail(p1 as RoomState)
        12 -> {
            onError(p1 as Throwable?)
            Unit
        }
        13 -> {
            onError(p1 as Throwable?)
            Unit
        }
        else -> {
            synchronized(state as zh.i_2) {
                (value as j0.b1_2).h()
            }
            Unit
        }
    }
}
