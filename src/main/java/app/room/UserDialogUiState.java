/*
 * UI state holding one OnlineUser; the constructor makes no check, so the user may be null.
 */
package app.room;

import app.core.UiState;
import com.bradetor.lantaren.library.entities.OnlineUser;

public final class UserDialogUiState implements UiState
{
    public final OnlineUser user;

    public UserDialogUiState(OnlineUser u) {
        user = u;
    }

    /**
     * Plain accessor for the public user field.
     */
    public final OnlineUser getUser() {
        return user;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof UserDialogUiState)) {
            return false;
        } else {
            return ve.l_2.K(user, ((UserDialogUiState) o).user);
        }
    }

    @Override
    public final int hashCode() {
        OnlineUser u = user;
        // A null user hashes to 0; otherwise the user's own hash is used.
        return u == null ? 0 : u.hashCode();
    }

    @Override
    public final String toString() {
        return "UserDialogState(user=" + user + ")";
    }
}
