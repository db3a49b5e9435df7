/*
 * View model for a music list dialog, starting with an empty list and loading through
 * FetchMusicListCoroutine.
 */
package app.room;

import kotlin.collections.EmptyList;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

import app.signing.StateUpdateLambda;

import app.ui.samples.Intrinsics;

public final class MusicViewModel extends BaseViewModel {
    public Long roomId;

    @Override
    public final UiState createInitialState() {
        return new MusicDialogState(EmptyList.INSTANCE, false, false);
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        RoomEvent roomEvent = (RoomEvent) uiEvent;
        Intrinsics.checkNotNullParameter("event", roomEvent);
        // RoomIdEvent records the id and then falls through to the fetch, and SECOND fetches as
        // well; any other event, FIRST included, returns without launching.
        if (roomEvent instanceof RoomIdEvent) {
            this.roomId = ((RoomIdEvent) roomEvent).roomId;
        } else if (!Intrinsics.areEqual(roomEvent, SingletonRoomEvent.SECOND)) {
            Intrinsics.areEqual(roomEvent, SingletonRoomEvent.FIRST);
            return;
        }
        launch(new StateUpdateLambda(25, this), new FetchMusicListCoroutine(this, null));
    }
}
