package app.room

import app.core.UiState
import com.bradetor.lantaren.library.entities.OnlineUser

/**
 * The seat-application list (LiveRoomViewModel): the applicants, whether a load runs and whether
 * more pages follow.
 */
data class AdminState(
    @JvmField val items: List<OnlineUser>,
    @JvmField val refreshing: Boolean,
    @JvmField val hasMore: Boolean,
) : UiState {
    /** Whether a load runs, under the name RoomRouteCoroutine reads. */
    val enabled: Boolean get() = refreshing

    /** The applicants, under the name the list's content reads. */
    val elements: List<OnlineUser> get() = items
}
