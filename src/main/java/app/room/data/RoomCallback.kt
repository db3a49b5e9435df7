/*
 * Single callback class whose kind decides how a value reaches the YoungModeController: kind 0
 * logs out on an error, kinds 1 and 2 go through onValue, kind 3 opens a post author's profile,
 * and any other kind enters a clicked room.
 */
package app.room.data

import app.core.BaseViewModel
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.library.entities.Room

internal class RoomCallback(
    private val viewModel: YoungModeController,
    private val kind: Int,
) : (Any?) -> Unit {

    fun onValue(r: Any?) {
        // From invoke, only kinds 1 and 2 arrive, so the else branch serves kind 2; values that
        // are not true for kind 1, or not a String for kind 2, are dropped.
        when (kind) {
            1 -> {
                when (r) {
                    true -> {
                        BaseViewModel.dispatchEvent(viewModel, RouteTargetAlt.CONFIRMED)
                    }
                }
            }
            else -> {
                when (r) {
                    is String -> {
                        BaseViewModel.dispatchEvent(viewModel, ShowMessageEvent(r))
                    }
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as Throwable
                YoungModeController.logout(viewModel)
            }
            1, 2 -> {
                onValue(p1)
            }
            3 -> {
                p1 as Post
                BaseViewModel.dispatchEvent(viewModel,
                    ViewUserEvent(
                        p1.account.toString(),
                        p1.nickname ?: "",
                        0,
                    ),
                )
            }
            else -> {
                p1 as Room
                // Room entry starts with a null password, so no lockPassword is sent at first.
                BaseViewModel.dispatchEvent(viewModel, ClickRoomEvent(p1.id, null))
            }
        }
    }
}
