/*
 * Holds the bodies of many unrelated one-argument callbacks. anonymousType carries the captured
 * value, and each body casts it to the type it needs. For types 0, 6, 8 and 9, the throwable goes
 * to ErrorHandler and then the matching view model is reduced to an error state; for type 14, c()
 * is called on the captured h_2 instead. Types 4 and 5 return a RoomState copy through
 * reduceState. The other types dispatch actions, build state objects or format collection and map
 * entries as strings.
 */
package app.disc

import android.content.pm.PackageManager
import com.bradetor.lantaren.library.entities.AccountResult
import com.bradetor.lantaren.library.entities.GameInfo
import com.bradetor.lantaren.library.entities.PageData
import com.bradetor.lantaren.library.entities.Redeem
import com.bradetor.lantaren.library.entities.RoomDetail
import com.bradetor.lantaren.room.live.LiveScene
import app.core.BaseViewModel
import core.ErrorHandler
import kotlin.jvm.internal.Lambda
import app.room.action.PermissionResult
import live.RoomState
import live.StateReducers
import app.room.RoomStateReducer
import vh.h_2
import lantaren.IndexSelected
import lantaren.RoomGameState
import app.lantaren.RoomViewModel
import app.wallet.ui.AccountState
import app.wallet.ui.BalanceViewModel
import wallet.BindCardViewModel
import app.wallet.ui.SelectCardState
import app.wallet.ui.StateMapper
import app.wallet.ui.TransferViewModel
import app.wallet.ui.WithdrawState
import zh.i_2

// One class backs several single-argument lambdas; `type` selects the body
class LambdaDispatcher(val type: Int, val anonymousType: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                // onError switches on the same type, so this call lands in its DiscGameViewModel
                // branch.
                onError(p1 as Throwable)
                Unit
            }
            1 -> {
                with(p1 as Int) {
                    // The Int argument is wrapped in IndexSelected and dispatched on the captured
                    // RoomViewModel.
                    BaseViewModel.dispatch(anonymousType as RoomViewModel, IndexSelected(this))
                }
                Unit
            }
            2 -> {
                val gameInfo = anonymousType as GameInfo
                p1 as RoomGameState
                // Acts as a reducer: returns the given RoomGameState copied with the captured
                // GameInfo.
                p1.copy(gameInfo)
            }

            3 -> {
                // The result counts as granted only for a non-null, non-empty array whose first
                // entry equals PERMISSION_GRANTED; a null or empty array sends
                // PermissionResult(false).
                with(p1 as IntArray?) {
                    ((anonymousType) as LiveScene)
                        .getLiveViewModel()
                        .sendAction(
                            PermissionResult(this != null && !isEmpty() && this[0] == PackageManager.PERMISSION_GRANTED),
                            0L,
                        )
                }

                Unit
            }

            4 -> {
                // Types 4 and 5 both call reduceState, whose own when tells them apart.
                reduceState(p1 as RoomState)
            }

            5 -> {
                reduceState(p1 as RoomState)
            }

            6 -> {
                onError(p1 as Throwable)
                Unit
            }

            7 -> {
                // Ignores p1 and returns a new, non-loading AccountState holding the captured
                // account.
                AccountState(
                    isLoading = false,
                    account = anonymousType as AccountResult,
                )
            }

            8 -> {
                onError(p1 as Throwable)
                Unit
            }

            9 -> {
                onError(p1 as Throwable)
                Unit
            }

            10 -> {
                p1 as WithdrawState

                // Keeps the loading flag and rebuilds any redeem with the bank number from the
                // captured SelectCardState, copying the amounts unchanged; a null redeem stays
                // null.
                WithdrawState(
                    p1.isLoading,
                    p1.redeem?.let {
                        Redeem(
                            (anonymousType as SelectCardState).bankNo,
                            it.withdrawalGoldNum,
                            it.transactionAmount,
                            it.serviceFeeCount,
                            it.serviceFeeCountPrice,
                            it.withdrawalAmount,
                        )
                    },
                )
            }

            11 -> {
                // Element formatter for collection text: an element that is the collection itself
                // prints as "(this Collection)", so a self-containing collection does not recurse.
                if (p1 === anonymousType) "(this Collection)" else p1.toString()
            }

            12 -> {
                // Applies the same guard to key and value separately; for example, a map holding
                // itself under key k prints "k=(this Map)".
                with(p1 as Map.Entry<*, *>) {
                    (if (key === anonymousType) "(this Map)" else key.toString()) + '=' +
                        (if (value !== anonymousType) value.toString() else "(this Map)")
                }
            }

            // Returns the captured text within the inclusive range, so range 1..3 on "abcde" gives
            // "bcd"; a range outside the text throws.
            13 -> {
                (anonymousType as CharSequence).substring(p1 as IntRange)
            }

            14 -> {
                onError(p1 as Throwable)
                Unit
            }

            else -> {
                (anonymousType as i_2).m = true
                Unit
            }
        }
    }

    /**
     * Every branch casts anonymousType to a different type, so the captured object must match the
     * type or a ClassCastException follows.
     */
    fun onError(e: Throwable) {
        when (type) {
            0 -> {
                val viewModel = anonymousType as DiscGameViewModel
                ErrorHandler.handle(e)
                viewModel.reduceState(RoomStateReducer.errorReducer)
            }

            6 -> {
                val viewModel = anonymousType as BalanceViewModel
                ErrorHandler.handle(e)
                viewModel.reduceState(StateReducers.balanceError)
            }

            8 -> {
                val viewModel = anonymousType as TransferViewModel
                ErrorHandler.handle(e)
                viewModel.reduceState(StateReducers.transferError)
            }

            9 -> {
                val viewModel = anonymousType as BindCardViewModel
                ErrorHandler.handle(e)
                viewModel.reduceState(StateMapper.errorState)
            }

            else -> {
                (anonymousType as h_2).c()
            }
        }
    }

    /**
     * Only types 4 and 5 reach this. Type 4 stores the captured PageData's total as pageData; type
     * 5 replaces roomDetail with the captured RoomDetail.
     */
    fun reduceState(z: RoomState): RoomState {
        return when (type) {
            4 -> {
                z.copy(pageData = (anonymousType as PageData).total)
            }

            else -> {
                z.copy(roomDetail = anonymousType as RoomDetail)
            }
        }
    }
}
