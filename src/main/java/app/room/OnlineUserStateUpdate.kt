/*
 * Builds a new user-dialog state and ignores the old one: index 0 stores the user as given, and
 * any other index stores a copy with isFollowed flipped, where null becomes true.
 */
package app.room

import com.bradetor.lantaren.library.entities.OnlineUser

class OnlineUserStateUpdate(
    val user: OnlineUser, val index: Int
) : Function1<UserDialogUiState, UserDialogUiState> {
    override fun invoke(p1: UserDialogUiState): UserDialogUiState {
        return when (index) {
            0 -> UserDialogUiState(user)
            else -> UserDialogUiState(user.copy(isFollowed = user.isFollowed != true))
        }
    }
}
