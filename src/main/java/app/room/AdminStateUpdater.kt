package app.room

import com.bradetor.lantaren.library.entities.OnlineUser

/**
 * The user card after a moderation action on its user succeeded: kind 0 sets (role 1) or cancels
 * (role 2) the admin (ClickAdminEvent2), kind 1 mutes (a mute time) or unmutes (0) the user
 * (ClickMuteUserEvent).
 */
class AdminStateUpdater(
    private val user: OnlineUser,
    private val event: AdminEvent,
    private val kind: Int,
) : (UserDialogUiState) -> UserDialogUiState {
    override fun invoke(state: UserDialogUiState): UserDialogUiState {
        // keep = 8,388,607, the 23 low bits set. Subtracting one field's bit lets that field take
        // the value passed.
        val keep = (1 shl 23) - 1
        return when (kind) {
            // The new state is built from user alone; nothing of the old card state survives.
            0 -> UserDialogUiState(OnlineUser.copy(user, null, if ((event as ClickAdminEvent2).admin) 1 else 2, null, null, null, keep - (1 shl 16)))
            else -> UserDialogUiState(OnlineUser.copy(user, null, null, null, if ((event as ClickMuteUserEvent).muted) 1L else 0L, null, keep - (1 shl 19)))
        }
    }
}
