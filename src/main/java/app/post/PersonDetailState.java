/*
 * Immutable UI state holding a refreshing flag, a list and a UserInfo that may be null. New
 * versions come from the static copy method, which builds a fresh instance and uses a bit mask to
 * keep chosen fields from an existing one.
 */
package app.post;

import com.bradetor.lantaren.library.entities.UserInfo;

import java.util.List;

import app.core.UiState;

public final class PersonDetailState implements UiState {

    public final boolean refreshing;
    public final List list;
    public final UserInfo user;

    public PersonDetailState(boolean refreshing, List list, UserInfo user) {
        this.refreshing = refreshing;
        this.list = list;
        this.user = user;

    }
    /**
     * A set bit keeps the old field and ignores the passed value: 1 keeps refreshing, 2 keeps
     * list, 4 keeps user. For example mask 6 with refreshing true changes only refreshing.
     */
    public static PersonDetailState copy(PersonDetailState personDetailState, boolean refreshing, List list, UserInfo user, int mask) {

        if ((mask & 1) != 0) {
            refreshing = personDetailState.refreshing;
        }
        if ((mask & 2) != 0) {
            list = personDetailState.list;
        }
        if ((mask & 4) != 0) {
            user = personDetailState.user;
        }
         // ve.l_2.W receives whichever list was chosen, either passed in or kept from the old
         // state.
         ve.l_2.W("list", list);
        return new PersonDetailState(refreshing, list, user);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonDetailState)) {
            return false;
        }
        PersonDetailState personDetailState = (PersonDetailState) obj;
        if (this.refreshing != personDetailState.refreshing) {
            return false;
        }
        if (!ve.l_2.K(this.list, personDetailState.list)) {
            return false;
        }
        if (ve.l_2.K(this.user, personDetailState.user)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from refreshing times 31, combines the list through hashFold, then adds the user
        // hash, or 0 when user is null.
        int iF = android.support.v4.media.SharedHelpers.hashFold(this.list, (this.refreshing ? 1 : 0) * 31, 31);
        UserInfo userInfo = this.user;
        return iF + (userInfo == null ? 0 : userInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "PersonDetailState(refreshing=" + this.refreshing + ", list=" + this.list + ", user=" + this.user + ")";
    }
}
