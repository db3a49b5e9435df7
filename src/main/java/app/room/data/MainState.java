/*
 * Immutable UI state holding a user, a young-mode password, a network flag and a task-page flag.
 * Updates never mutate the state: copy builds a new MainState. For each field, copy takes the
 * argument, or the existing value when the matching mask bit is set. The static reducers are
 * Function1 values that call copy with fixed masks, so each one replaces a single field.
 */
package app.room.data;

import app.core.UiState;
import com.bradetor.lantaren.library.entities.UserInfo;

public final class MainState implements UiState {

    /** Reducers of the main view model: log out clears the user, closing young mode clears the
     * password, an active daily task shows the task page. */
    public static final kotlin.jvm.functions.Function1<Object, Object> collapseGroup = state -> copy((MainState) state, null, null, false, false, 14);
    /**
     * Mask 13 is bits 1, 4 and 8, so youngPassword becomes null and the rest carry over; mask 14
     * in collapseGroup likewise keeps all fields except user.
     */
    public static final kotlin.jvm.functions.Function1<Object, Object> cancelAction = state -> copy((MainState) state, null, null, false, false, 13);
    /**
     * Mask 7 keeps user, password and the network flag, so only showTaskPage changes, set to true.
     */
    public static final kotlin.jvm.functions.Function1<Object, Object> confirmAction = state -> copy((MainState) state, null, null, false, true, 7);

    public final UserInfo user;
    public final String youngPassword;
    public final boolean networkAvailable;
    public final boolean showTaskPage;

    public MainState(UserInfo user, String youngPassword, boolean networkAvailable, boolean showTaskPage) {
        this.user = user;
        this.youngPassword = youngPassword;
        this.networkAvailable = networkAvailable;
        this.showTaskPage = showTaskPage;
    }

    // each bit of mask keeps the current value of one field
    public static MainState copy(MainState mainState, UserInfo user, String youngPassword, boolean networkAvailable, boolean showTaskPage, int mask) {
        // Bit 1 is user, bit 2 youngPassword, bit 4 networkAvailable and bit 8 showTaskPage; mask
        // 15 copies every field and mask 0 takes every argument.
        if ((mask & 1) != 0) {
            user = mainState.user;
        }
        if ((mask & 2) != 0) {
            youngPassword = mainState.youngPassword;
        }
        if ((mask & 4) != 0) {
            networkAvailable = mainState.networkAvailable;
        }
        if ((mask & 8) != 0) {
            showTaskPage = mainState.showTaskPage;
        }
        // getClass on a null mainState throws NullPointerException, so a null state fails even
        // with mask 0, when no field was read.
        mainState.getClass();

        return new MainState(user, youngPassword, networkAvailable, showTaskPage);
    }

    public final UserInfo getUser() {
        return this.user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MainState) &&
                    ve.l_2.K(this.user, ((MainState) obj).user) &&
                    ve.l_2.K(this.youngPassword, ((MainState) obj).youngPassword) &&
                    this.networkAvailable == ((MainState) obj).networkAvailable &&
                    this.showTaskPage == ((MainState) obj).showTaskPage;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UserInfo userInfo = this.user;
        int result = (userInfo == null ? 0 : userInfo.hashCode()) * 31;
        String str = this.youngPassword;
        // The four fields are folded with a multiplier of 31, using 0 for a null user or password
        // and 1 or 0 for each flag.
        return ((((result + (str != null ? str.hashCode() : 0)) * 31) + (this.networkAvailable ? 1 : 0)) * 31) + (this.showTaskPage ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MainState(user=")
                .append(this.user)
                .append(", youngPassword=")
                .append(this.youngPassword)
                .append(", networkAvailable=")
                .append(this.networkAvailable)
                .append(", showTaskPage=")
                .append(this.showTaskPage)
                .append(')');
        return builder.toString();
    }

}
