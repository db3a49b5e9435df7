/*
 * Zero-argument action bound to a state holder and a navigator, where the kind chosen at
 * construction decides what invoke does. Every kind except 1 opens the report screen. Kind 0
 * reports the user held in the room's UI state, and the other report kinds report the live room
 * held in a ChatControllerState. Kind 1 instead returns the game entries enabled in a
 * GameDialogUiState. The secondary constructor fixes the kind to 2, so it always reports the live
 * room.
 */
package app.chat

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cache.DialogNavigation
import app.core.Navigator
import app.room.GameDialogUiState
import app.room.action.ChatControllerState
import com.draremex.R
import e6.uiState

internal class ReportActions(
    private val roomState: State<Any?>,
    private val navigator: Navigator,
    private val kind: Int
) : () -> Any? {

    constructor(navigator: Navigator, roomState: MutableState<*>) : this(roomState, navigator, 2)

    private fun reportTarget() {
        when (kind) {
            0 -> {
                // Returns without navigating when the UI state holds no user.
                val userInfo = roomState.uiState().userInfo ?: return
                val bundle = Bundle().apply {
                    // User reports are sent with dark off and type 3, while room reports use dark
                    // on and type 1.
                    putBoolean("dark", false)
                    putInt("type", 3)
                    putString("reportId", userInfo.account)
                    putString("des", "举报 ${userInfo.nickname} 用户已提交，我们将在2小时内进行处理")
                }
                navigator.navigate("mine/report", bundle)
            }

            else -> {
                val bundle = Bundle().apply {
                    putBoolean("dark", true)
                    // When roomDetail is null, the safe call gives null and toString turns it into
                    // the text "null".
                    putString(
                        "reportId",
                        (roomState.value as ChatControllerState).roomDetail?.liveRoomGroupId.toString()
                    )
                    putInt("type", 1)
                    putString(
                        "des",
                        "举报 ${(roomState.value as ChatControllerState).roomDetail?.headlineName} 直播间已提交，我们将在2小时内进行处理"
                    )
                }
                navigator.navigate("mine/report", bundle)
            }
        }
    }

    /**
     * Report kinds return Unit, while kind 1 returns the list. Each cast inside assumes the state
     * value has the type that matches the kind.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> reportTarget()

            1 -> {
                // Entries are appended in disc, tree, card order, and each pairs a drawable with a
                // DialogNavigation built with 15, 16 or 17. If nothing is open, the result is an
                // empty list.
                val gameActions = mutableListOf<Pair<Int, DialogNavigation>>()
                val state = roomState.value as GameDialogUiState
                if (state.discOpen) gameActions += Pair(
                    R.drawable.game_disc,
                    DialogNavigation(15, navigator)
                )
                if (state.treeOpen) gameActions += Pair(
                    R.drawable.game_tree,
                    DialogNavigation(16, navigator)
                )
                if (state.cardOpen) gameActions += Pair(
                    R.drawable.game_card,
                    DialogNavigation(17, navigator)
                )
                gameActions
            }

            else -> reportTarget()
        }
    }
}
