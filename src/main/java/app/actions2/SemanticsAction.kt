/*
 * A no-argument lambda whose variant decides how it reads the shared State. Depending on the
 * variant, it returns an Offset, tests whether an Offset is specified or a scroll is active, wraps
 * or invokes a stored function, counts items in a screen state, or finds the signed-in user's
 * seat. Each branch casts state.value to the type it expects, so a variant paired with a value of
 * another type fails at the cast. Variants 1 and 2 are resolved again inside checkEnabled.
 * Variants 8 to 14, plus any variant below 0 or above 15, are resolved again inside countItems.
 */
package app.actions2

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.account.AccountManager
import cardgame.CardGameState
import gift.DetailUiState
import app.gestures.ScrollLogic
import app.ui.wrap.IntervalContentBuilder
import app.lazylayout.ItemProvider
import app.mall.MallState
import app.mic.MicState
import app.ui.rooms.RoomListState
import app.screen.SeatComposables
import app.seatlist.SeatListState
import app.room.ui.LazyGridBuilder
import app.post.TabState
import app.userroom.UserRoomState
import com.bradetor.lantaren.library.entities.SeatInfo

class SemanticsAction(val state: State<Any?>, val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (this.variant) {
            0 -> {
                return state.value as Offset
            }

            1, 2 -> {
                return checkEnabled()
            }

            3 -> {
                return IntervalContentBuilder(state.value as Function1<*, *>)
            }

            4 -> {
                return LazyGridBuilder(state.value as Function1<*, *>)
            }

            5 -> {
                return (state.value as Function0<*>).invoke() as ItemProvider
            }

            6, 7 -> {
                // Variants 6 and 7 pass the State object itself to sizeOf, not its value.
                val list = SeatComposables.sizeOf(state).sections
                return list
            }

            8, 9, 10, 11, 12, 13, 14 -> {
                return countItems()
            }

            15 -> {
                // Find the occupied seat that belongs to the signed-in user.
                var found: SeatInfo? = null
                for (item in (state.value as SeatListState).seats) {
                    val info = item as SeatInfo
                    // Picks the first seat whose seatState is 1 and whose user id equals the
                    // current account's. AccountManager.current() is called again for each seat
                    // checked.
                    if (info.seatState == 1 && info.user?.userId == AccountManager.current().userId) {
                        found = info
                        break
                    }
                }
                // Returns null when no seat matches.
                return found?.user
            }

            else -> {
                return countItems()
            }
        }
    }

    /**
     * Variants 8 to 14 each map to their own state type. Any other variant that reaches here,
     * which comes from invoke's else branch, counts a UserRoomState list.
     */
    fun countItems(): Int {
        when (this.variant) {
            8 -> {
                return SeatComposables.sizeOf(state).items.size
            }

            9 -> {
                return (state.value as MallState).list.size
            }

            10 -> {
                return (state.value as DetailUiState).list.size
            }

            11 -> {
                return (state.value as TabState).list.size
            }

            12 -> {
                // For CardGameState the count is the size of winner rather than of a list.
                return (state.value as CardGameState).winner.size
            }

            13 -> {
                return (state.value as MicState).list.size
            }

            14 -> {
                return (state.value as RoomListState).list.size
            }

            else -> {
                return (state.value as UserRoomState).list.size
            }
        }
    }

    fun checkEnabled(): Boolean {
        when (this.variant) {
            1 -> {
                return (state.value as Offset).isSpecified
            }

            else -> {
                val logic = state.value as ScrollLogic
                // Only variant 2 reaches this branch. It reports true if the scroll itself runs, a
                // nested fling is active, or an overscroll effect is in progress. A missing
                // overscroll effect counts as not in progress.
                return if (logic.scrollableState.isScrollInProgress || logic.isNestedFlinging.value) {
                    true
                } else {
                    logic.overscrollEffect?.isInProgress ?: false
                }
            }
        }
    }
}
