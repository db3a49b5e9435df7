/*
 * Backs the contribution tab. A Load event fetches one page of the room's wealth leaderboard and
 * replaces the whole list in the state; other events do nothing.
 */
package com.bradetor.lantaren.room.user

import api.RoomApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import com.bradetor.lantaren.library.entities.RoomUser
import toast.Toast

/** The contribution tab of the room's people (OnlineUserListScene): the room's contributors. */
class ContributionViewModel : BaseViewModel<ContributionViewModel.State, UiEvent>() {
    data class State(val list: List<RoomUser> = emptyList()) : UiState

    /** Loads the contributors of the room liveRoomId. */
    data class Load(val liveRoomId: Long) : UiEvent

    override fun createInitialState() = State()

    override fun handleEvent(event: UiEvent) {
        if (event !is Load) return
        // On failure a toast shows the error's message, or "网络错误" if it has none. The state keeps
        // its previous list, since reduceState is never reached.
        launch({ Toast.show((it as Throwable).message ?: "网络错误") }) {
            val params = HashMap<String, Any?>()
            params["liveRoomId"] = event.liveRoomId
            params["type"] = 1
            // Only page 1 of up to 50 entries is ever requested, so larger rooms show just the
            // first 50.
            params["pageNum"] = 1
            params["pageSize"] = 50
            val page = ApiClient.create(RoomApi::class.java).getWealthLeaderboard(params).getDataOrThrow()
            reduceState { State(page?.list ?: emptyList()) }
        }
    }
}
