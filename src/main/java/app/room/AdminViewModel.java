/*
 * View model for a per-user admin dialog in a room. A load event records the room id and title and
 * launches a fetch. Toggle and click events act on the user held in the current UserDialogUiState
 * and launch KickUserCoroutine, SetAdminCoroutine, MuteUserAction or KickUserAction. They do
 * nothing while no user is loaded.
 */
package app.room;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

import kotlin.jvm.functions.Function2;

import app.ui.samples.Intrinsics;

import com.bradetor.lantaren.library.entities.OnlineUser;

public final class AdminViewModel extends BaseViewModel {
    /**
     * Set from the last load event and stays null until one arrives.
     */
    public Long roomId;
    public String roomTitle;

    @Override
    public final UiState createInitialState() {
        return new UserDialogUiState(null);
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        Function2 function2;
        OnlineUser onlineUser;
        // Any event not derived from AdminEvent fails this cast before the null check runs.
        AdminEvent adminEvent = (AdminEvent) uiEvent;
        Intrinsics.checkNotNullParameter("event", adminEvent);
        if (adminEvent instanceof LoadDataEvent) {
            LoadDataEvent loadDataEvent = (LoadDataEvent) adminEvent;
            this.roomId = loadDataEvent.roomId;
            // The event's groupId is what gets stored as roomTitle.
            this.roomTitle = loadDataEvent.groupId;
            function2 = new FetchUserCoroutine(adminEvent, this, null);
        } else if (Intrinsics.areEqual(adminEvent, AdminToggleEvent.PRIMARY)) {
            OnlineUser onlineUser2 = ((UserDialogUiState) this.state.getValue()).user;
            // With no user in the current state the event is dropped and nothing is launched.
            if (onlineUser2 == null) {
                return;
            }
            function2 = new KickUserCoroutine(onlineUser2, this, null);
        } else if (adminEvent instanceof ClickAdminEvent2) {
            OnlineUser onlineUser3 = ((UserDialogUiState) this.state.getValue()).user;
            if (onlineUser3 == null) {
                return;
            }
            function2 = new SetAdminCoroutine(onlineUser3, adminEvent, this, null);
        } else if (adminEvent instanceof ClickMuteUserEvent) {
            OnlineUser onlineUser4 = ((UserDialogUiState) this.state.getValue()).user;
            if (onlineUser4 == null) {
                return;
            }
            function2 = new MuteUserAction(onlineUser4, adminEvent, this, null);
        } else if (Intrinsics.areEqual(adminEvent, AdminToggleEvent.SECONDARY) && (onlineUser = ((UserDialogUiState) this.state.getValue()).user) != null) {
            function2 = new KickUserAction(onlineUser, this, null);
        } else {
            return;
        }
        // Each branch that reaches here has picked exactly one coroutine body; launch runs it with
        // a null first argument.
        launch(null, function2);
    }
}
