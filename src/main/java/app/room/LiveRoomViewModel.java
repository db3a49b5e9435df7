/*
 * View model for a live room list whose paging is held by a StateFlowDelegate on the view model's
 * scope. An init event records the room id and title, caches the id and refreshes. The two reset
 * singletons refresh with true or false. Accept and close events launch coroutines instead of
 * refreshing.
 */
package app.room;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;

import app.coroutines.ResultKt;

import kotlin.jvm.functions.Function2;

import ui.screens.StateFlowDelegate;

import app.ui.samples.Intrinsics;

public final class LiveRoomViewModel extends BaseViewModel {
    public Long liveRoomId;
    public String roomTitle;
    public final StateFlowDelegate stateHolder;

    public LiveRoomViewModel() {
        CoroutineScope scope = ResultKt.viewModelScope(this);
        // Built in the constructor so that handleEvent can refresh it; it runs on the view model's
        // own coroutine scope.
        this.stateHolder = new StateFlowDelegate(this, scope, 14);
    }

    @Override
    public final UiState createInitialState() {
        return new AdminState(EmptyList.INSTANCE, false, false);
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        boolean z;
        SeatHolder seatHolder = (SeatHolder) uiEvent;
        Intrinsics.checkNotNullParameter("event", seatHolder);
        if (seatHolder instanceof InitStateEvent) {
            InitStateEvent initStateEvent = (InitStateEvent) seatHolder;
            long roomId = initStateEvent.roomId;
            this.liveRoomId = Long.valueOf(roomId);
            this.roomTitle = initStateEvent.groupId;
            // The id is stored under the liveRoomId key before the refresh at the end of this
            // method.
            ListPagingStore.putOrRemoveCache(this.stateHolder, "liveRoomId", roomId);
            z = true;
        } else if (!Intrinsics.areEqual(seatHolder, ResetEvent.first)) {
            if (!Intrinsics.areEqual(seatHolder, ResetEvent.second)) {
                Function2 function2;
                if (seatHolder instanceof AcceptEvent) {
                    function2 = new SceneOperateCoroutine(this, seatHolder, null);
                } else if (seatHolder instanceof CloseEvent) {
                    function2 = new UserAccountCoroutine(this, seatHolder, null);
                } else {
                    return;
                }
                launch(null, function2);
                // Coroutine branches return straight after launch, so they never reach the
                // refresh.
                return;
            }
            z = false;
        } else {
            z = true;
        }
        // Reached only from the init and reset branches, with z chosen by whichever branch
        // matched.
        this.stateHolder.refresh(z);
    }
}
