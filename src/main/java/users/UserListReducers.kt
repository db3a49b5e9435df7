package users

import app.room.KickListUiState

/** State reducers of the room's user lists when a load fails. */
object UserListReducers {
    /** The group (kick) list: refreshing off, users and hasMore kept. */
    @JvmField
    val ON_MEMBER_ERROR: (Any?) -> Any? = { (it as KickListUiState).let { s -> KickListUiState(s.list, false, s.hasMore) } }
}
